package app.core;

/**
 * Binding of the renderer graphs over staticProvider, executorSource, chosen by kind: each call
 * resolves the inputs and hands out their values together.
 */
public final class PoolFactory implements Provider2 {
    public final Provider2 staticProvider;
    public final CipherProvider executorSource;
    public final int kind;

    public PoolFactory(Provider2 staticProvider, CipherProvider executorSource, int kind) {
        this.staticProvider = staticProvider;
        this.executorSource = executorSource;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, staticProvider, executorSource);
    }
}
