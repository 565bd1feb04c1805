package app.core;

/**
 * Binding of the native ad loader graph over the three ad mappers of the service bundle, the load,
 * click and paid listener sets, the ad configuration, the response, the app's data and the ad
 * session: each call resolves them and hands out their values together.
 */
public final class ProtectedFactory implements Provider2 {
    public final ValueProvider2 secondaryMapper;
    public final ValueProvider2 primaryMapper;
    public final ValueProvider2 unifiedMapper;
    public final ValueProvider2 loadListeners;
    public final ValueProvider2 clickListeners;
    public final ValueProvider2 paidListeners;
    public final ValueProvider2 configurationProvider;
    public final ResultProvider responseProvider;
    public final ValueProvider2 dataProvider;
    public final ValueProvider2 sessionProvider;

    public ProtectedFactory(ValueProvider2 secondaryMapper, ValueProvider2 primaryMapper, ValueProvider2 unifiedMapper,
            ValueProvider2 loadListeners, ValueProvider2 clickListeners, ValueProvider2 paidListeners,
            ValueProvider2 configurationProvider, ResultProvider responseProvider, ValueProvider2 dataProvider,
            ValueProvider2 sessionProvider) {
        this.secondaryMapper = secondaryMapper;
        this.primaryMapper = primaryMapper;
        this.unifiedMapper = unifiedMapper;
        this.loadListeners = loadListeners;
        this.clickListeners = clickListeners;
        this.paidListeners = paidListeners;
        this.configurationProvider = configurationProvider;
        this.responseProvider = responseProvider;
        this.dataProvider = dataProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, secondaryMapper, primaryMapper, unifiedMapper, loadListeners, clickListeners,
                paidListeners, configurationProvider, responseProvider, dataProvider, sessionProvider);
    }
}
