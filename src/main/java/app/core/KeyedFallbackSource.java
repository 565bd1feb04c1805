package app.core;

/**
 * Entry of the location listener set for the fallback handler's graph: the key record, run on the main executor. kind is kept as given.
 */
public final class KeyedFallbackSource implements Provider2 {
    public final SubscriptionFactory fallback;
    public final ValueProvider2 provider;
    public final int kind;

    public KeyedFallbackSource(SubscriptionFactory fallback, ValueProvider2 provider, int kind) {
        this.fallback = fallback;
        this.provider = provider;
        this.kind = kind;
    }

    /** Each call reads the provider afresh and pairs its listener with the main executor. */
    @Override
    public final Object get() {
        return new AdRequest(this.provider.get(), ThreadPools.mainExecutor);
    }
}
