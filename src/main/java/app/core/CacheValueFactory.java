package app.core;

/**
 * Binding of the renderer graphs over liteProvider, cacheTracker: each call resolves the inputs and
 * hands out their values together.
 */
public final class CacheValueFactory implements Provider2 {
    public final Provider2 liteProvider;
    public final Provider2 cacheTracker;

    public CacheValueFactory(Provider2 liteProvider, Provider2 cacheTracker) {
        this.liteProvider = liteProvider;
        this.cacheTracker = cacheTracker;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, liteProvider, cacheTracker);
    }
}
