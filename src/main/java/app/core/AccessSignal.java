package app.core;

/**
 * Binding of the renderer graphs over executor, privateConfig, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class AccessSignal implements Provider2 {
    public final CipherProvider executor;
    public final Provider2 privateConfig;
    public final int kind;

    public AccessSignal(CipherProvider executor, Provider2 privateConfig, int kind) {
        this.executor = executor;
        this.privateConfig = privateConfig;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, executor, privateConfig);
    }
}
