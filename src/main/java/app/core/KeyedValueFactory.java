package app.core;

/**
 * Binding of the renderer graphs over the inputs it was built with, chosen by kind: each call
 * resolves the inputs and hands out their values together.
 */
public final class KeyedValueFactory implements Provider2 {
    public final Object[] inputs;
    public final int kind;

    public KeyedValueFactory(KeyResolver keyResolver, Provider2 constantProvider) {
        this.inputs = new Object[] {keyResolver, constantProvider};
        this.kind = 0;
    }

    public KeyedValueFactory(CipherProvider executorSource, AppContextHolder cacheHolder, Provider2 activityProvider, int kind) {
        this.inputs = new Object[] {executorSource, cacheHolder, activityProvider};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, inputs);
    }
}
