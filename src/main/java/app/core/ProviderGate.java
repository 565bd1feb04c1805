package app.core;

/**
 * Binding of the renderer graphs over tasks, componentContextModule, taskExecutor, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ProviderGate implements Provider2 {
    public final Object tasks;
    public final ContextProvider componentContextModule;
    public final Object taskExecutor;
    public final int kind;

    public ProviderGate(Object tasks, ContextProvider componentContextModule, Object taskExecutor, int kind) {
        this.tasks = tasks;
        this.componentContextModule = componentContextModule;
        this.taskExecutor = taskExecutor;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, tasks, componentContextModule, taskExecutor);
    }
}
