package app.core;

import java.util.concurrent.Executor;

/**
 * Binds the graph's own utils listener to the executor its provider hands out, as one entry of a
 * listener set. The graph builds it with a single kind, kept as given.
 */
public final class UtilsTaskFactory implements Provider2 {
    public final Object listener;
    public final ValueProvider2 executorProvider;
    public final int kind;

    public UtilsTaskFactory(Object listener, ValueProvider2 executorProvider, int kind) {
        this.listener = listener;
        this.executorProvider = executorProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        Checks.requireNonNullProvides(executor);
        return new AdRequest(this.listener, executor);
    }
}
