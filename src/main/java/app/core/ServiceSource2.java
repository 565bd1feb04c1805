package app.core;

/**
 * Binding of the renderer graphs over signalService, servicePackageModule, providerHelper, consent, requestParams, requestParamsSource, hashProvider, tracker, cache: each call resolves the inputs and
 * hands out their values together.
 */
public final class ServiceSource2 implements Provider2 {
    public final Provider2 signalService;
    public final DataProvider servicePackageModule;
    public final ProviderHelper providerHelper;
    public final Provider2 consent;
    public final Provider2 requestParams;
    public final FieldSupplier requestParamsSource;
    public final Provider2 hashProvider;
    public final Provider2 tracker;
    public final Provider2 cache;

    public ServiceSource2(Provider2 signalService, DataProvider servicePackageModule, ProviderHelper providerHelper, Provider2 consent, Provider2 requestParams, FieldSupplier requestParamsSource, Provider2 hashProvider, Provider2 tracker, Provider2 cache) {
        this.signalService = signalService;
        this.servicePackageModule = servicePackageModule;
        this.providerHelper = providerHelper;
        this.consent = consent;
        this.requestParams = requestParams;
        this.requestParamsSource = requestParamsSource;
        this.hashProvider = hashProvider;
        this.tracker = tracker;
        this.cache = cache;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, signalService, servicePackageModule, providerHelper, consent, requestParams, requestParamsSource, hashProvider, tracker, cache);
    }
}
