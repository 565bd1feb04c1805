package app.core;

/**
 * Binding of the renderer graphs over configProvider, taskExecutor, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class LazySetProvider implements Provider2 {
    public final Provider2 configProvider;
    public final CipherProvider taskExecutor;
    public final int kind;

    public LazySetProvider(Provider2 configProvider, CipherProvider taskExecutor, int kind) {
        this.configProvider = configProvider;
        this.taskExecutor = taskExecutor;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, configProvider, taskExecutor);
    }
}
