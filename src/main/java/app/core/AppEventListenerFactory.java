package app.core;

import java.util.concurrent.Executor;

/**
 * Pairs the app-event listener with the executor it is called on. Kind 0 takes the executor from
 * its provider; kind 1 is built over a holder and delivers on the main thread.
 */
public final class AppEventListenerFactory implements Provider2 {
    public final Object holder;
    public final ValueProvider2 listenerProvider;
    public final int kind;

    public AppEventListenerFactory(ValueProvider2 executorProvider, ValueProvider2 listenerProvider, int kind) {
        this((Object) executorProvider, listenerProvider, kind);
    }

    public AppEventListenerFactory(Object holder, ValueProvider2 listenerProvider, int kind) {
        this.holder = holder;
        this.listenerProvider = listenerProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Executor executor;
        if (this.kind == 0) {
            executor = (Executor) ((ValueProvider2) this.holder).get();
        } else {
            executor = ThreadPools.mainExecutor;
        }
        Checks.checkNotNull(executor);
        return new AdRequest(this.listenerProvider.get(), executor);
    }
}
