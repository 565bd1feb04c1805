// Stand-in for the Play services ad content cache service, which serves the media files the ad
// SDK cached, by uri, over a service connection. That service is not rebuilt here: the stand-in
// holds no cached files, so a lookup finds nothing and a connection fails at once, and cached data
// sources read from their upstream source.
package app.core;

import android.content.Context;

import java.io.IOException;

public final class ContentCache {
    /** The cached file of the entry, ready to read, or null when the cache holds none. */
    public ParcelFileHolder lookup(CacheEntry entry) {
        return null;
    }

    /**
     * Connects to the cache service for the entry's media; the future gives a ResponseStream over
     * the cached bytes. Without the service, it fails with an IOException.
     */
    public static SettableResultFuture connect(Context context, CacheEntry entry) {
        SettableResultFuture future = new SettableResultFuture();
        future.setException(new IOException("No content cache service for " + entry.uriString));
        return future;
    }
}
