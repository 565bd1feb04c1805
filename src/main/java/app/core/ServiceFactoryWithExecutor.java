/*
 * Creates a new FutureAdLoader and a fresh Listener3 on each get. Four providers are read through
 * get and cast, while lo and da are themselves cast to LazyResultSupplier and DataProvider, so
 * those objects must have those types.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactoryWithExecutor implements TypedSupplier {
    public final ValueProvider2 wkProvider;
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 tProvider;
    public final ValueProvider2 loProvider;
    public final ValueProvider2 daProvider;

    public ServiceFactoryWithExecutor(ValueSupplier wkProvider, ValueProvider2 contextProvider, ValueProvider2 executorProvider, ValueProvider2 tProvider, ValueProvider2 loProvider, DataProvider daProvider) {
        this.wkProvider = wkProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.tProvider = tProvider;
        this.loProvider = loProvider;
        this.daProvider = daProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so providers are queried in the order wk,
        // context, executor, t, lo, da.
        return new FutureAdLoader(((AdRenderer) this.wkProvider.get()), ((Context) this.contextProvider.get()), ((Executor) this.executorProvider.get()), (PlayerFactory) this.tProvider.get(), ((LazyResultSupplier) this.loProvider).getResult(), ((DataProvider) this.daProvider).getInfo(), new Listener3());
    }
}
