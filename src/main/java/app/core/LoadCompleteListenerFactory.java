package app.core;

import java.util.concurrent.Executor;

/**
 * Binds the ad loader to the executor it is given, as one entry of a listener set. The index
 * provider and the kind are kept as given.
 */
public final class LoadCompleteListenerFactory implements Provider2 {
    public final ValueProvider2 loaderProvider;
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 indexProvider;
    public final int kind;

    public LoadCompleteListenerFactory(ValueProvider2 loaderProvider, ValueProvider2 executorProvider, ValueProvider2 indexProvider, int kind) {
        this.loaderProvider = loaderProvider;
        this.executorProvider = executorProvider;
        this.indexProvider = indexProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        Checks.requireNonNullProvides(executor);
        return new AdRequest(this.loaderProvider.get(), executor);
    }
}
