package app.core;

import android.net.Uri;
import android.os.SystemClock;

import java.io.IOException;
import java.util.Map;

/**
 * An HTTP data source the ad video player opens from its settings: the twin of TrackedSession
 * whose redirect rule and number of tries come from the player's settings. It reads through an
 * HttpDataSource with the player's name and timeout, tries a failed open again up to limit times,
 * and, when it reports to its player, records on the player's logger how long each open took and
 * whether it worked.
 */
public final class ProviderRequest implements DataSource2 {
    public final String name;
    /** The player the request reports to; null when it reports to none. */
    public final Versions owner;
    /** The settings' mode, kept as the settings gave it. */
    public final int mode;
    /** How many times a failed open is tried again. */
    public final int limit;
    public final HttpDataSource source;

    public ProviderRequest(String name, Versions owner, int mode, int limit, int timeout, boolean flags) {
        this.name = name;
        this.owner = owner;
        this.mode = mode;
        this.limit = limit;
        // flags lets a redirect switch between http and https.
        this.source = new HttpDataSource(name, timeout, timeout, flags, new LazyMapHolder());
    }

    @Override
    public final void addTransferListener(SessionListener observer) {
        this.source.addTransferListener(observer);
    }

    /** Opens the range; an open that throws is tried again up to limit more times. */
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
                if (attempt++ >= this.limit) {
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
