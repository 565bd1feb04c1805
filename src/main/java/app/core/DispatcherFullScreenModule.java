package app.core;

import java.util.concurrent.Executor;

/**
 * Binds the event dispatcher to the executor it is given, as one entry of a listener set.
 * The dispatcher comes either from a provider or as the object itself (the graph's own utils or
 * state holder). The graph builds it with a single kind, kept as given.
 */
public final class DispatcherFullScreenModule implements Provider2 {
    public final ValueProvider2 listenerProvider;
    public final Object listener;
    public final ValueProvider2 executorProvider;
    public final int kind;

    public DispatcherFullScreenModule(ValueProvider2 listenerProvider, ValueProvider2 executorProvider, int kind) {
        this.listenerProvider = listenerProvider;
        this.listener = null;
        this.executorProvider = executorProvider;
        this.kind = kind;
    }

    public DispatcherFullScreenModule(Object listener, ValueProvider2 executorProvider, int kind) {
        this.listenerProvider = null;
        this.listener = listener;
        this.executorProvider = executorProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        Checks.requireNonNullProvides(executor);
        Object target = this.listenerProvider != null ? this.listenerProvider.get() : this.listener;
        return new AdRequest(target, executor);
    }
}
