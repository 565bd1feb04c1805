package app.core;

/**
 * Binding of the renderer graphs over binder, listener, dispatcher, consentManager, rendererFactory, producer, emptySupplier, appSignalProvider, assembler, responseBuilder, flag: each call resolves the inputs and
 * hands out their values together.
 */
public final class ProviderBundle implements Provider2 {
    public final RequestFactory binder;
    public final AppContextHolder listener;
    public final ValueProvider2 dispatcher;
    public final SettingsProvider consentManager;
    public final LoadCoordinator rendererFactory;
    public final ValueProvider2 producer;
    public final ValueSupplier emptySupplier;
    public final AppSignalProvider appSignalProvider;
    public final PackageContextSupplier assembler;
    public final ResponseBuilder responseBuilder;
    public final ValueProvider2 flag;

    public ProviderBundle(RequestFactory binder, AppContextHolder listener, ValueProvider2 dispatcher, SettingsProvider consentManager, LoadCoordinator rendererFactory, ValueProvider2 producer, ValueSupplier emptySupplier, AppSignalProvider appSignalProvider, PackageContextSupplier assembler, ResponseBuilder responseBuilder, ValueProvider2 flag) {
        this.binder = binder;
        this.listener = listener;
        this.dispatcher = dispatcher;
        this.consentManager = consentManager;
        this.rendererFactory = rendererFactory;
        this.producer = producer;
        this.emptySupplier = emptySupplier;
        this.appSignalProvider = appSignalProvider;
        this.assembler = assembler;
        this.responseBuilder = responseBuilder;
        this.flag = flag;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, binder, listener, dispatcher, consentManager, rendererFactory, producer, emptySupplier, appSignalProvider, assembler, responseBuilder, flag);
    }
}
