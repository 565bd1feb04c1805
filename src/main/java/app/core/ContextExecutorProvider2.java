/*
 * Builds a ContextRendererHolder on demand from three providers, casting each supplied value to
 * the type the holder's constructor needs.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Supplies a new ContextRendererHolder built from the provided context, renderer factory and
 * executor.
 * */
public final class ContextExecutorProvider2 implements TypedSupplier {
    public final ValueProvider2 contextProvider, executorProvider, dvProvider;

    public ContextExecutorProvider2(ValueProvider2 contextProvider, ValueSupplier dvProvider,
                             ValueProvider2 executorProvider) {
        this.contextProvider = contextProvider;
        this.dvProvider = dvProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each call queries all three providers again and returns a new
        // holder. A value of the wrong type fails here with ClassCastException.
        return new ContextRendererHolder((Context) contextProvider.get(), (RendererFactory) dvProvider.get(), (Executor) executorProvider.get());
    }
}
