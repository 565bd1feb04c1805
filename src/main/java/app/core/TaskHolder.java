package app.core;

/** Provides the task its handler holds, as a Runnable. */
public final class TaskHolder implements FactorySource {
    public final RunnableSource handler;

    public TaskHolder(RunnableSource handler) {
        this.handler = handler;
    }

    @Override
    public final Object get() {
        Runnable runnable = (Runnable) handler.runnable;
        CsiUtils.requireNonNullProvides(runnable);
        return runnable;
    }
}
