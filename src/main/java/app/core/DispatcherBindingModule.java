package app.core;

import java.util.concurrent.Executor;

/**
 * Binds the event dispatcher to the executor it is given, as one entry of a listener set.
 */
public final class DispatcherBindingModule implements Provider2 {
    public final ValueProvider2 listenerProvider;
    public final ValueProvider2 executorProvider;

    public DispatcherBindingModule(ValueProvider2 listenerProvider, ValueProvider2 executorProvider) {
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
