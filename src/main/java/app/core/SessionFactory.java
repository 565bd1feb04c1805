/*
 * Supplier that builds a renderer component graph and returns the value factory it provides. On
 * each get it copies context, request and extras from the configured request params into fresh
 * params. It combines these with the signal config, event bus and renderer taken from the other
 * providers. The error handler, cache entry and container holder slots get fresh objects built
 * around null.
 */
package app.core;

public final class SessionFactory implements TypedSupplier {

    public final ValueProvider2 loader;
    public final ValueProvider2 settingsProvider;
    public final ValueProvider2 storeProvider;
    public final ValueProvider2 cacheProvider;
    public final ValueProvider2 sourceProvider;

    public SessionFactory(
            final AppComponentProvider loader,
            final ValueProvider2 settingsProvider,
            final ValueProvider2 storeProvider,
            final ValueProvider2 cacheProvider,
            final RendererProvider sourceProvider) {
        this.loader = loader;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
        this.cacheProvider = cacheProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        AppComponent2 dataComponent = (AppComponent2) loader.get();
        // The settings, store, cache and source providers are cast to concrete types and their
        // fields read directly, so another ValueProvider2 implementation fails with
        // ClassCastException.
        AdRequestParams2 params =
                ((ConfigFactory) settingsProvider).source;

        ComponentBuilder2 builder = new ComponentBuilder2();
        builder.context = params.context;
        builder.listener = params.request;
        builder.holder = params.extras;
        SignalConfig details =
                ((FieldSupplier2) storeProvider).value;
        EventBus eventBus = ((LifecycleProvider) cacheProvider).eventBus;
        Renderer renderer = ((RendererProvider) sourceProvider).get();
        RendererComponentsBuilder dataComponentBuilder = dataComponent.createEventBus();
        dataComponentBuilder.requestParams = new AdRequestParams2(builder);
        dataComponentBuilder.signalConfig = details;
        dataComponentBuilder.eventBus = eventBus;
        dataComponentBuilder.errorHandler = new JsEngineErrorHandler(null);
        dataComponentBuilder.cacheEntry = new CacheEntryPair(renderer, null);
        dataComponentBuilder.containerHolder = new ObjectHolder((Object) null);
        // The factory is checked for null before it is returned.
        ValueFactory2 factory = (ValueFactory2) dataComponentBuilder.getComponent().factory.create();
        Checks.requireNonNullProvides(factory);
        return factory;
    }
}
