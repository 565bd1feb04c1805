/*
 * Builds a new BannerAdManager on every get call. Each dependency is pulled from its provider at
 * that moment and cast to the type the manager's constructor needs. The AdRequestBuilder is
 * created fresh for each call instead of coming from a provider. A provider that yields an object
 * of the wrong type makes get throw ClassCastException.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ComponentFactory implements TypedSupplier {
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 adSizeProvider;
    public final ValueProvider2 componentProvider;
    public final ValueProvider2 paramsProvider;
    public final ValueProvider2 optionsProvider;
    public final ValueProvider2 cacheProvider;

    public ComponentFactory(ValueSupplier contextSource, ValueProvider2 executorSource, ValueSupplier adSizeSource, ValueSupplier componentSource, ValueProvider2 paramsSource, ValueProvider2 optionsSource, ValueProvider2 cacheSource) {
        this.contextProvider = contextSource;
        this.executorProvider = executorSource;
        this.adSizeProvider = adSizeSource;
        this.componentProvider = componentSource;
        this.paramsProvider = paramsSource;
        this.optionsProvider = optionsSource;
        this.cacheProvider = cacheSource;
    }

    @Override
    public final Object get() {
        // Argument order follows the constructor parameters: params is cast to AdListenerSet,
        // options to DisplayListener and cache to ResourceCache.
        return new BannerAdManager((Context) this.contextProvider.get(), (Executor) this.executorProvider.get(), (ads.client.AdSizeParcel) this.adSizeProvider.get(), (AppComponent2) this.componentProvider.get(), (AdListenerSet) this.paramsProvider.get(), (DisplayListener) this.optionsProvider.get(), new AdRequestBuilder(), (ResourceCache) this.cacheProvider.get());
    }
}
