package app.core;

/**
 * Binding of the renderer graphs over storageProvider, coordinatorLoader, completionAdapter, coordinatorSource, requestParamsProvider, paramsBinding, flagDefaultsProvider, coordinatorStore, gateSource: each call resolves the inputs and
 * hands out their values together.
 */
public final class RenderCoordinator implements Provider2 {
    public final Provider2 storageProvider;
    public final DataProvider coordinatorLoader;
    public final CompletionAdapter completionAdapter;
    public final Provider2 coordinatorSource;
    public final Provider2 requestParamsProvider;
    public final FieldSupplier paramsBinding;
    public final Provider2 flagDefaultsProvider;
    public final Provider2 coordinatorStore;
    public final Provider2 gateSource;

    public RenderCoordinator(Provider2 storageProvider, DataProvider coordinatorLoader, CompletionAdapter completionAdapter, Provider2 coordinatorSource, Provider2 requestParamsProvider, FieldSupplier paramsBinding, Provider2 flagDefaultsProvider, Provider2 coordinatorStore, Provider2 gateSource) {
        this.storageProvider = storageProvider;
        this.coordinatorLoader = coordinatorLoader;
        this.completionAdapter = completionAdapter;
        this.coordinatorSource = coordinatorSource;
        this.requestParamsProvider = requestParamsProvider;
        this.paramsBinding = paramsBinding;
        this.flagDefaultsProvider = flagDefaultsProvider;
        this.coordinatorStore = coordinatorStore;
        this.gateSource = gateSource;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, storageProvider, coordinatorLoader, completionAdapter, coordinatorSource, requestParamsProvider, paramsBinding, flagDefaultsProvider, coordinatorStore, gateSource);
    }
}
