package app.core;

/**
 * Binding of the renderer graphs over groupContextModule, serviceSourceProvider, signalService, contextLookupProvider, secondaryServiceProvider, groupTiming, rendererRegistryProvider, groupDevice, poolSignal, sessionSupplierProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class RendererGroup implements Provider2 {
    public final ContextProvider groupContextModule;
    public final Provider2 serviceSourceProvider;
    public final Provider2 signalService;
    public final Provider2 contextLookupProvider;
    public final Provider2 secondaryServiceProvider;
    public final Provider2 groupTiming;
    public final Provider2 rendererRegistryProvider;
    public final Provider2 groupDevice;
    public final Provider2 poolSignal;
    public final Provider2 sessionSupplierProvider;

    public RendererGroup(ContextProvider groupContextModule, Provider2 serviceSourceProvider, Provider2 signalService, Provider2 contextLookupProvider, Provider2 secondaryServiceProvider, Provider2 groupTiming, Provider2 rendererRegistryProvider, Provider2 groupDevice, Provider2 poolSignal, Provider2 sessionSupplierProvider) {
        this.groupContextModule = groupContextModule;
        this.serviceSourceProvider = serviceSourceProvider;
        this.signalService = signalService;
        this.contextLookupProvider = contextLookupProvider;
        this.secondaryServiceProvider = secondaryServiceProvider;
        this.groupTiming = groupTiming;
        this.rendererRegistryProvider = rendererRegistryProvider;
        this.groupDevice = groupDevice;
        this.poolSignal = poolSignal;
        this.sessionSupplierProvider = sessionSupplierProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, groupContextModule, serviceSourceProvider, signalService, contextLookupProvider, secondaryServiceProvider, groupTiming, rendererRegistryProvider, groupDevice, poolSignal, sessionSupplierProvider);
    }
}
