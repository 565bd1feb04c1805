/*
 * Builds a new AdLoader on every get() call from a context, an executor and a cache, each taken
 * from its own provider at call time rather than at construction.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorSupplier implements FactorySource {
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 configProvider;

    public ContextExecutorSupplier(ValueProvider2 contextProvider, ValueProvider2 executorProvider, ValueSupplier configProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        // The cache comes from configProvider, and each provider value is cast, so a provider that
        // returns another type fails here with ClassCastException.
        Cache adCache = (Cache) this.configProvider.get();
        AdLoader adLoader = new AdLoader(context, executor, adCache);
        return adLoader;
    }
}
