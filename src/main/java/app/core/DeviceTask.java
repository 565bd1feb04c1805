package app.core;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A data source that reads an ad's media through the player's cache: it counts what it reads and
 * tells the player when it opens.
 */
public final class DeviceTask implements DataSource {
    public final ForkedExoPlayerAdapter player;
    public final DataSource upstream;
    /** The open upstream; null while closed. */
    public DataSourceHandle source;
    /** Set once the source was opened. */
    public boolean loaded;
    /** The media came from the cache. */
    public boolean cacheHit;
    /** The cache statistics are sent to the ad's view. */
    public boolean reportCache;
    /** Bytes read so far. */
    public long downloadCount;
    /** How much of the media the cache holds, in bytes. */
    public long bufferedLimit;
    /** The media's length once known, -1 before. */
    public final AtomicLong cachedLength = new AtomicLong(-1L);
    /** Looks the length up off the player's thread. */
    public Future lengthTask;
    /** What the length lookup asks for. */
    public Object info;

    public DeviceTask(ForkedExoPlayerAdapter player, DataSource upstream, boolean reportCache) {
        this.player = player;
        this.upstream = upstream;
        this.reportCache = reportCache;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        long length = this.upstream.open(dataSpec);
        this.source = new DataSourceHandle(this.upstream, dataSpec);
        this.info = dataSpec;
        if (length != -1L) {
            this.cachedLength.compareAndSet(-1L, length);
        }
        this.loaded = true;
        this.player.handleTransferStart(this);
        return length;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.upstream.read(buffer, offset, length);
        if (read > 0) {
            this.downloadCount += read;
        }
        return read;
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final void close() throws IOException {
        this.source = null;
        this.upstream.close();
    }
}
