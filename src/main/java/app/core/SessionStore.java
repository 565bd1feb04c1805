package app.core;

/**
 * Builder of the renderer registry component: the caller sets the request parameters, the signal
 * settings and the error handler, then build() makes the component on the app component it came
 * from. A CacheSessionFactory hands one out as its load result.
 */
public final class SessionStore extends Session {
    public final AppComponent appComponent;
    public AdRequestParams2 requestParams;
    public SignalConfig settings;
    public JsEngineErrorHandler errorHandler;
    /** The component built for this session, once get() has built it. */
    public RendererRegistry component;

    public SessionStore(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * The component for the values set; the request parameters and the settings must have been
     * set. This builder has no data source or fallback source, so the component gets none.
     */
    public final RendererRegistry build() {
        Checks.checkSet(settings, SignalConfig.class);
        Checks.checkSet(requestParams, AdRequestParams2.class);
        return new RendererRegistry(appComponent, new CodecUtil(), new HashUtil(), new HpkeUtil(), new KeyResolver(),
                settings, requestParams, errorHandler, null, null);
    }

    /** The component of this session, built on the first call. */
    @Override
    public final synchronized Object get() {
        if (component == null) {
            component = build();
        }
        return component;
    }

    /** The load's state: the component's presenter, the request's response holder, this session. */
    @Override
    public final Object execute() {
        RendererRegistry registry = (RendererRegistry) get();
        RequestInfo state = new RequestInfo();
        state.presenter = registry.getPresenter();
        state.responseHolder = registry.getResponseHolder();
        state.session = this;
        return state;
    }
}
