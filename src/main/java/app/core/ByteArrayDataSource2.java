/*
 * Serves a non-empty byte array as a data source. open sets a read window from a DataSpec's
 * position and length, read copies bytes out of that window and advances it, and close ends the
 * transfer. The window cursor, position and bytesRemaining, is shared between open and read, so
 * open must come before read. The inherited hooks run in the order initializing, started, bytes
 * transferred, ended.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ByteArrayDataSource2 extends AbstractDataSource implements DataSource2 {
    public final byte[] data;
    public boolean opened;
    public int position;
    public int bytesRemaining;
    public Uri uri;

    public ByteArrayDataSource2(byte[] data) {
        super(false);
        // Calling getClass makes a null array fail here with NullPointerException, before the
        // length check.
        data.getClass();
        Preconditions.checkArgument(data.length > 0);
        this.data = data;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        int remaining = this.bytesRemaining;
        // Returns -1 once the window is used up; a zero-length request has already returned 0,
        // even at the end.
        if (remaining == 0) {
            return -1;
        }
        int min = Math.min(length, remaining);
        System.arraycopy(this.data, this.position, buffer, offset, min);
        this.position += min;
        this.bytesRemaining -= min;
        onBytesTransferred(min);
        return min;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        this.uri = dataSpec.uri;
        onTransferInitializing(dataSpec);
        long requestedPosition = dataSpec.position;
        byte[] bytes = this.data;
        // A position equal to the length is allowed and gives an empty window: for length 10,
        // position 10 leaves bytesRemaining 0, while position 11 throws code 2008.
        if (requestedPosition > bytes.length) {
            throw new AdException(2008);
        }
        int length = bytes.length;
        int start = (int) requestedPosition;
        this.position = start;
        this.bytesRemaining = length - start;
        long requestedLength = dataSpec.length;
        // -1 means no length limit; otherwise the window is clipped, e.g. length 10, position 4,
        // requested 3 leaves 3 bytes.
        if (requestedLength != -1) {
            this.bytesRemaining = (int) Math.min(this.bytesRemaining, requestedLength);
        }
        this.opened = true;
        onTransferStarted(dataSpec);
        long resolvedLength = dataSpec.length;
        // A set length is returned as requested; only an unbounded request reports the computed
        // remaining count.
        return resolvedLength != -1 ? resolvedLength : this.bytesRemaining;
    }

    @Override
    public final void close() {
        // The ended hook runs only for an open source, so a second close does not repeat it; uri
        // is cleared either way.
        if (this.opened) {
            this.opened = false;
            onTransferEnded();
        }
        this.uri = null;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    /** Listeners added through addTransferListener. */
    public final List transferListeners = new ArrayList();

    @Override
    public final void addTransferListener(SessionListener observer) {
        observer.getClass();
        this.transferListeners.add(observer);
    }

    /** Opens the array at the spec's position; the same as open. */
    @Override
    public final long read(DataSpec dataSpec) throws IOException {
        return open(dataSpec);
    }

    /** An array has no response headers. */
    @Override
    public final Map getResponseHeaders() {
        return Collections.emptyMap();
    }
}
