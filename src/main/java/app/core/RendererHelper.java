/*
 * Gathers the fifteen inputs of the renderer helper graph and hands them all, under kind 0 and in
 * constructor order, to BoundValues.of each time get is called. It holds fields with the same
 * names as several in RenderTaskFactory and RendererCoreFactory, so it is the widest of the three
 * bindings. RendererCallbacks takes an instance of this class as its only input.
 */
package app.core;

/**
 * Binding of the renderer graphs over requestParams, cacheValueProvider, helperCache, helperPackageModule, helperNetworkModule, fetchHelperProvider, appContextHolder, renderTaskProvider, rendererCoreProvider, helperDevice, helperRegistry, helperErrors, helperTiming, helperWorker, renderSourceProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class RendererHelper implements Provider2 {
    public final Provider2 requestParams;
    public final Provider2 cacheValueProvider;
    public final Provider2 helperCache;
    /**
     * Only helperPackageModule, helperNetworkModule and appContextHolder have their own types; the
     * remaining twelve inputs are Provider2.
     */
    public final DataProvider helperPackageModule;
    public final LazyValueSupplier helperNetworkModule;
    public final Provider2 fetchHelperProvider;
    public final AppContextHolder appContextHolder;
    public final Provider2 renderTaskProvider;
    public final Provider2 rendererCoreProvider;
    public final Provider2 helperDevice;
    public final Provider2 helperRegistry;
    public final Provider2 helperErrors;
    public final Provider2 helperTiming;
    public final Provider2 helperWorker;
    public final Provider2 renderSourceProvider;

    public RendererHelper(Provider2 requestParams, Provider2 cacheValueProvider, Provider2 helperCache, DataProvider helperPackageModule, LazyValueSupplier helperNetworkModule, Provider2 fetchHelperProvider, AppContextHolder appContextHolder, Provider2 renderTaskProvider, Provider2 rendererCoreProvider, Provider2 helperDevice, Provider2 helperRegistry, Provider2 helperErrors, Provider2 helperTiming, Provider2 helperWorker, Provider2 renderSourceProvider) {
        this.requestParams = requestParams;
        this.cacheValueProvider = cacheValueProvider;
        this.helperCache = helperCache;
        this.helperPackageModule = helperPackageModule;
        this.helperNetworkModule = helperNetworkModule;
        this.fetchHelperProvider = fetchHelperProvider;
        this.appContextHolder = appContextHolder;
        this.renderTaskProvider = renderTaskProvider;
        this.rendererCoreProvider = rendererCoreProvider;
        this.helperDevice = helperDevice;
        this.helperRegistry = helperRegistry;
        this.helperErrors = helperErrors;
        this.helperTiming = helperTiming;
        this.helperWorker = helperWorker;
        this.renderSourceProvider = renderSourceProvider;
    }

    @Override
    public final Object get() {
        // This method resolves nothing: the fields themselves are passed on and none of their get
        // methods is called here. Adding an input means adding it to both the constructor and this
        // argument list.
        return BoundValues.of(0, requestParams, cacheValueProvider, helperCache, helperPackageModule, helperNetworkModule, fetchHelperProvider, appContextHolder, renderTaskProvider, rendererCoreProvider, helperDevice, helperRegistry, helperErrors, helperTiming, helperWorker, renderSourceProvider);
    }
}
