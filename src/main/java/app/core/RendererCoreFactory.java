/*
 * Collects seven inputs for the renderer core and passes them, with kind 0, to BoundValues.of on
 * every get. No input is resolved or cached here.
 */
package app.core;

/**
 * Binding of the renderer graphs over requestParams, coreCache, holderProvider, corePackageModule, networkModule, fetchHelperProvider, localeSetting: each call resolves the inputs and
 * hands out their values together.
 */
public final class RendererCoreFactory implements Provider2 {
    public final Provider2 requestParams;
    public final Provider2 coreCache;
    public final Provider2 holderProvider;
    /**
     * Four inputs are plain Provider2, while corePackageModule, networkModule and localeSetting
     * keep their own provider types and are passed on as such.
     */
    public final DataProvider corePackageModule;
    public final LazyValueSupplier networkModule;
    public final Provider2 fetchHelperProvider;
    public final ProviderSupplier3 localeSetting;

    public RendererCoreFactory(Provider2 requestParams, Provider2 coreCache, Provider2 holderProvider, DataProvider corePackageModule, LazyValueSupplier networkModule, Provider2 fetchHelperProvider, ProviderSupplier3 localeSetting) {
        this.requestParams = requestParams;
        this.coreCache = coreCache;
        this.holderProvider = holderProvider;
        this.corePackageModule = corePackageModule;
        this.networkModule = networkModule;
        this.fetchHelperProvider = fetchHelperProvider;
        this.localeSetting = localeSetting;
    }

    @Override
    public final Object get() {
        // The arguments follow the constructor's parameter order, and BoundValues.of receives the
        // objects as they are held, without any get call on them.
        return BoundValues.of(0, requestParams, coreCache, holderProvider, corePackageModule, networkModule, fetchHelperProvider, localeSetting);
    }
}
