package app.core;

import android.net.Uri;
import android.os.SystemClock;

import java.io.IOException;
import java.util.Map;

/**
 * An HTTP data source the ad video player opens and keeps track of: it reads through an
 * HttpDataSource with the player's user agent and timeout, tries a failed open again as often as
 * the player's settings allow, and, when it reports to its player, records on the player's logger
 * how long each open took and whether it worked.
 */
public final class TrackedSession implements DataSource2 {
    public final String name;
    /** The player the session reports to; null when it reports to none. */
    public final Versions owner;
    public final int retries;
    public final HttpDataSource source;

    public TrackedSession(String name, Versions owner, int timeout, int retries, SessionListener listener) {
        this.name = name;
        this.owner = owner;
        this.retries = retries;
        this.source = new HttpDataSource(name, timeout, timeout, false, new LazyMapHolder());
        if (listener != null) {
            this.source.addTransferListener(listener);
        }
    }

    @Override
    public final void addTransferListener(SessionListener observer) {
        this.source.addTransferListener(observer);
    }

    /** Opens the range; an open that throws is tried again up to retries more times. */
    @Override
    public final long read(DataSpec dataSpec) throws IOException {
        int attempt = 0;
        while (true) {
            long start = SystemClock.elapsedRealtime();
            try {
                long length = this.source.read(dataSpec);
                record(SystemClock.elapsedRealtime() - start, true);
                return length;
            } catch (IOException e) {
                record(SystemClock.elapsedRealtime() - start, false);
                this.source.close();
                if (attempt++ >= this.retries) {
                    throw e;
                }
            }
        }
    }

    public final void record(long elapsedMs, boolean success) {
        Versions owner = this.owner;
        if (owner != null && owner.logger != null) {
            owner.logger.recordTiming(elapsedMs, success);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return this.source.read(buffer, offset, length);
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final Uri getUri() {
        return this.source.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.source.getResponseHeaders();
    }
}
