package app.core;

/**
 * Binding of the renderer graphs over executorTask, adapterTask: each call resolves the inputs and
 * hands out their values together.
 */
public final class TaskPair implements Provider2 {
    public final ContextProvider2 executorTask;
    public final AdapterTask adapterTask;

    public TaskPair(ContextProvider2 executorTask, AdapterTask adapterTask) {
        this.executorTask = executorTask;
        this.adapterTask = adapterTask;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, executorTask, adapterTask);
    }
}
