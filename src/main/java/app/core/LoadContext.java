package app.core;

import java.util.concurrent.Executor;

/**
 * The state of one cached load: the pool it draws from, the load it serves, the executor it runs
 * on and, once known, its cache lookup.
 */
public final class LoadContext {
    public final Tagged2 pool;
    public final LoadState request;
    public final Executor executor;
    public CacheRequest cached;
    /** The request parcel of this load, when one has been handed over. */
    public AdRequestInfoParcel parcel;

    public LoadContext(Tagged2 pool, LoadState request, Executor executor) {
        this.pool = pool;
        this.request = request;
        this.executor = executor;
    }

    /** The request parcel of this load (null when none was handed over). */
    public final AdRequestInfoParcel fetch() {
        return this.parcel;
    }
}
