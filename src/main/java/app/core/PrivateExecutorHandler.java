package app.core;

/**
 * Binding of the renderer graphs over executorSource, privateProvider, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class PrivateExecutorHandler implements Provider2 {
    public final CipherProvider executorSource;
    public final Provider2 privateProvider;
    public final int kind;

    public PrivateExecutorHandler(CipherProvider executorSource, Provider2 privateProvider, int kind) {
        this.executorSource = executorSource;
        this.privateProvider = privateProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, executorSource, privateProvider);
    }
}
