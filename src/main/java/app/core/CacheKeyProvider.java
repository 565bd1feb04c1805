package app.core;

/** Provides the fixed cache key it was built with. */
public final class CacheKeyProvider implements Provider2 {
    public final String cacheKey;

    public CacheKeyProvider(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object get() {
        return this.cacheKey;
    }
}
