/*
 * Builds a FutureProvider from four injected providers on every get call, so each call yields a
 * new instance. The caching loader and app state come through plain get calls. The other two
 * providers are cast to their concrete types and read through getResult and getContext instead.
 */
package app.core;

import android.content.Context;

public final class ContextProviderFactory implements TypedSupplier {
    public final ValueProvider2 cachingLoaderProvider;

    public final ValueProvider2 loaderProvider;

    public final ValueProvider2 contextProvider;

    public final ValueProvider2 appStateProvider;

    public ContextProviderFactory(ValueProvider2 cachingLoaderProvider, ValueProvider2 connectionProvider, ContextProvider contextProvider, ValueProvider2 appStateProvider) {
        this.cachingLoaderProvider = cachingLoaderProvider;
        // The constructor parameter is named for a connection, and get later reads it as a
        // LazyResultSupplier that yields a ConnectionInfo.
        this.loaderProvider = connectionProvider;
        this.contextProvider = contextProvider;
        this.appStateProvider = appStateProvider;
    }

    @Override
    public final Object get()
    {
        CachingLoaderProvider cachingLoaderProvider = (CachingLoaderProvider) this.cachingLoaderProvider.get();
        // A provider that isn't a LazyResultSupplier fails here with ClassCastException.
        LazyResultSupplier lazyResultSupplier = (LazyResultSupplier) loaderProvider;
        ConnectionInfo connectionInfo = lazyResultSupplier.getResult();
        // The constructor takes a ContextProvider but stores it as a ValueProvider2, so this cast
        // holds for any instance the constructor built.
        ContextProvider contextProvider = (ContextProvider) this.contextProvider;
        Context context = contextProvider.getContext();
        AppStateTracker appStateTracker = (AppStateTracker) appStateProvider.get();
        return new FutureProvider(cachingLoaderProvider, connectionInfo, context, appStateTracker);
    }
}
