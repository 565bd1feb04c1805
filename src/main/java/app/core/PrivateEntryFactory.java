package app.core;

import java.util.concurrent.Executor;

/**
 * Pairs the native assets' listener with the executor its events run on, as one entry of a
 * listener set.
 */
public final class PrivateEntryFactory implements Provider2 {
    public final ValueProvider2 listenerProvider;
    public final ValueProvider2 executorProvider;

    public PrivateEntryFactory(ValueProvider2 listenerProvider, ValueProvider2 executorProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        Checks.requireNonNullProvides(executor);
        return new AdRequest(this.listenerProvider.get(), executor);
    }
}
