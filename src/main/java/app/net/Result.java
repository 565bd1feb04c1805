package app.net;

import app.core.CacheEntry;

/**
 * A parsed network response: the value handed to the request and the cache record to keep for it
 * (null when the response may not be cached).
 */
public final class Result {
    public final Object result;
    public final CacheEntry cacheEntry;

    public Result(Object result, CacheEntry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }
}
