package app.core;

/**
 * The cache lookup of an ad request: the pool key (null when the request takes the uncached path)
 * and the request parcel.
 */
public final class CacheRequest {
    public final PoolKey key;
    public final AdRequestInfoParcel observer;

    public CacheRequest(PoolKey key, AdRequestInfoParcel observer) {
        this.key = key;
        this.observer = observer;
    }
}
