package app.core;

import java.util.concurrent.Executor;

/**
 * Binds a video listener to an executor, as one entry of a listener set. With no executor given, the
 * listener runs on the cached thread pool.
 */
public final class VideoListenerFactory implements Provider2 {
    public final ValueProvider2 listenerProvider;
    public final ValueProvider2 executorProvider;

    public VideoListenerFactory(ValueProvider2 listenerProvider, ValueProvider2 executorProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    public VideoListenerFactory(ValueProvider2 listenerProvider) {
        this(listenerProvider, null);
    }

    @Override
    public final Object get() {
        Executor executor = this.executorProvider == null
                ? ThreadPools.cachedExecutor : (Executor) this.executorProvider.get();
        Checks.requireNonNullProvides(executor);
        return new AdRequest(this.listenerProvider.get(), executor);
    }
}
