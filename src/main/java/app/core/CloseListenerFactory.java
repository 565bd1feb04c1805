package app.core;

import java.util.concurrent.Executor;

/**
 * Binds a listener to the executor it is given, as one entry of a listener set. The kind is kept
 * as given.
 */
public final class CloseListenerFactory implements Provider2 {
    public final ValueProvider2 listenerProvider;
    public final ValueProvider2 executorProvider;
    public final int kind;

    public CloseListenerFactory(ValueProvider2 listenerProvider, ValueProvider2 executorProvider, int kind) {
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
