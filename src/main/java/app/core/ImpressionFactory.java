package app.core;

import java.util.concurrent.Executor;

/**
 * Binds the listener its first provider hands out to the executor it is given, as one entry of a
 * listener set. The third provider and the kind are kept as given.
 */
public final class ImpressionFactory implements Provider2 {
    public final ValueProvider2 listenerProvider;
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 extraProvider;
    public final int kind;

    public ImpressionFactory(ValueProvider2 listenerProvider, ValueProvider2 executorProvider, ValueProvider2 extraProvider, int kind) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
        this.extraProvider = extraProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        Checks.requireNonNullProvides(executor);
        return new AdRequest(this.listenerProvider.get(), executor);
    }
}
