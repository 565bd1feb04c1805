package app.core;

/**
 * The shared background executor as a provider. The factories that take it read the same
 * executor, {@link ThreadPools#cachedExecutor}; the kind is kept as given.
 */
public final class CipherProvider implements TypedSupplier, FactorySource, Provider2 {
    public final int kind;

    public CipherProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        AdFormat2 executor = ThreadPools.cachedExecutor;
        Checks.requireNonNullProvides(executor);
        return executor;
    }
}
