package app.core;

import java.util.Set;

/**
 * Builds the request graph's CacheInfoLoader from its listener set; kind is kept as given.
 */
public final class CacheInfoLoaderFactory implements Provider2 {
    public final SetFactory source;
    public final int kind;

    public CacheInfoLoaderFactory(SetFactory source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** Reads a fresh set from source on each call and wraps it. */
    @Override
    public final Object get() {
        Set set = this.source.get();
        return new CacheInfoLoader(set);
    }
}
