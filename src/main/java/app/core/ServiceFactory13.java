/*
 * Supplier that assembles a new ServiceImpl from injected providers on each get call. Every
 * provider is queried afresh and its result cast to the type ServiceImpl's constructor expects, so
 * a provider yielding another type fails with ClassCastException. The host wrapper and
 * ClientFactory are created inside get rather than injected, so each call gets its own.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory13 implements TypedSupplier {
    public final ValueProvider2 adFormatSource;
    public final ValueProvider2 cacheSource;
    public final ValueProvider2 contextSource;
    public final ValueProvider2 executorSource;
    public final ValueProvider2 pgSource;
    public final ValueProvider2 resourceSource;
    public final ValueProvider2 settingsSource;
    public final ValueProvider2 trackerSource;
    public final ValueProvider2 v2Source;

    /**
     * Parameters arrive in a different order from the fields and are matched by name in the
     * assignments below.
     */
    public ServiceFactory13(ContextProvider contextSource, ValueProvider2 executorSource,
            ValueProvider2 v2Source, DataProvider pgSource, LazyValueSupplier settingsSource,
            ValueProvider2 adFormatSource, ValueProvider2 resourceSource,
            ValueProvider2 cacheSource, ValueProvider2 trackerSource) {
        this.contextSource = contextSource;
        this.executorSource = executorSource;
        this.v2Source = v2Source;
        this.pgSource = pgSource;
        this.settingsSource = settingsSource;
        this.adFormatSource = adFormatSource;
        this.resourceSource = resourceSource;
        this.cacheSource = cacheSource;
        this.trackerSource = trackerSource;
    }

    @Override
    public final Object get() {
        // The constructor takes these two as ContextProvider and DataProvider, so casting back
        // succeeds, and they are read through their typed getters.
        ContextProvider contextProvider = (ContextProvider) contextSource;
        Context context = contextProvider.getContext();
        Executor executor = (Executor) executorSource.get();
        AdServiceConfig config = (AdServiceConfig) v2Source.get();
        SdkVersionInfo versionInfo = ((DataProvider) pgSource).getInfo();
        AdHostWrapper hostAppWrapper = AdHostWrapper.create();
        ClientFactory factory = new ClientFactory();
        // adFormatSource supplies the AdSettings argument.
        AdSettings settings = (AdSettings) adFormatSource.get();
        ResourceLoader monitor = (ResourceLoader) resourceSource.get();
        AdCache cache = (AdCache) cacheSource.get();
        Tracker tracker = (Tracker) trackerSource.get();

        return new ServiceImpl(context, executor, config, versionInfo,
                hostAppWrapper, factory, settings, monitor, cache, tracker);
    }
}
