/*
 * Pairs the current listener with the current executor into a new AdRequest on each get, reading
 * both providers every time.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorPair implements TypedSupplier {
    public final ValueProvider2 listenerProvider;
    public final ValueProvider2 executorProvider;

    public ExecutorPair(ValueProvider2 valueProvider2, ValueProvider2 valueProvider22) {
        this.listenerProvider = valueProvider2;
        this.executorProvider = valueProvider22;
    }

    @Override
    public final Object get() {
        return new AdRequest((AdEventListener) this.listenerProvider.get(), (Executor) this.executorProvider.get());
    }
}
