package app.core;

import java.util.concurrent.Executor;

/**
 * Binds the request builder to the executor the graph gives it, as one entry of the request-params listener set.
 */
public final class BuilderSourceFactory implements Provider2 {
    public final ValueProvider2 listenerProvider;
    public final ValueProvider2 executorProvider;
    public final int kind;

    public BuilderSourceFactory(ValueProvider2 listenerProvider, ValueProvider2 executorProvider, int kind) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
        this.kind = kind;
    }

    /** Each call reads both providers afresh and pairs the listener with the executor. */
    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        Checks.requireNonNullProvides(executor);
        return new AdRequest(this.listenerProvider.get(), executor);
    }
}
