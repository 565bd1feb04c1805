package app.core;

/**
 * Binding of the renderer graphs over serviceFactoryProvider, taskExecutor, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ServiceSource7 implements Provider2 {
    public final Provider2 serviceFactoryProvider;
    public final CipherProvider taskExecutor;
    public final int kind;

    public ServiceSource7(Provider2 serviceFactoryProvider, CipherProvider taskExecutor, int kind) {
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.taskExecutor = taskExecutor;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, serviceFactoryProvider, taskExecutor);
    }
}
