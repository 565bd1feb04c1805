package app.core;

/**
 * Builder of the banner's renderer component: the caller sets the request, listeners, error
 * handler, event bus, cache entry and container holder, then build() makes the component on the
 * app component it came from.
 */
public final class RendererComponentsBuilder {
    public final AppComponent appComponent;
    public AdRequestParams2 requestParams;
    public SignalConfig signalConfig;
    public JsEngineErrorHandler errorHandler;
    public EventBus eventBus;
    public CacheEntryPair cacheEntry;
    public ObjectHolder containerHolder;
    public Dependencies dependencies;
    public Inputs inputs;

    public RendererComponentsBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /** The component for the values set; the request and listeners must have been set. */
    public final RendererComponents build() {
        Checks.checkSet(signalConfig, SignalConfig.class);
        Checks.checkSet(requestParams, AdRequestParams2.class);
        return new RendererComponents(appComponent, containerHolder, eventBus, new CodecUtil(), new HashUtil(),
                new HpkeUtil(), new KeyResolver(), signalConfig, requestParams, errorHandler, cacheEntry,
                dependencies, inputs);
    }

    /** Another name of build(). */
    public final RendererComponents getComponent() {
        return build();
    }
}
