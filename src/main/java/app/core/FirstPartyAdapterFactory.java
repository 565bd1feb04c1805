package app.core;

/**
 * Binding of the renderer graphs over listener, threadPoolProvider, delegateRenderer, packageModule, registry, urlBuilder, storeSetting: each call resolves the inputs and
 * hands out their values together.
 */
public final class FirstPartyAdapterFactory implements Provider2 {
    public final Provider2 listener;
    public final Provider2 threadPoolProvider;
    public final Provider2 delegateRenderer;
    public final DataProvider packageModule;
    public final Provider2 registry;
    public final Provider2 urlBuilder;
    public final ProviderSupplier3 storeSetting;

    public FirstPartyAdapterFactory(Provider2 listener, Provider2 threadPoolProvider, Provider2 delegateRenderer, DataProvider packageModule, Provider2 registry, Provider2 urlBuilder, ProviderSupplier3 storeSetting) {
        this.listener = listener;
        this.threadPoolProvider = threadPoolProvider;
        this.delegateRenderer = delegateRenderer;
        this.packageModule = packageModule;
        this.registry = registry;
        this.urlBuilder = urlBuilder;
        this.storeSetting = storeSetting;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, listener, threadPoolProvider, delegateRenderer, packageModule, registry, urlBuilder, storeSetting);
    }
}
