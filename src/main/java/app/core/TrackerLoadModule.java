package app.core;

import java.util.concurrent.Executor;

/**
 * Binds the screen tracker to the shared background executor, as one entry of a listener set.
 * The graph builds it with a single kind, kept as given.
 */
public final class TrackerLoadModule implements Provider2 {
    public final ValueProvider2 listenerProvider;
    public final ValueProvider2 executorProvider;
    public final int kind;

    public TrackerLoadModule(ValueProvider2 listenerProvider, ValueProvider2 executorProvider, int kind) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        Checks.requireNonNullProvides(executor);
        return new AdRequest(this.listenerProvider.get(), executor);
    }
}
