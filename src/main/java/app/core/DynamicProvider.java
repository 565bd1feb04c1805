package app.core;

/**
 * Binding of the renderer graphs over providerHelper, view, cachedSupplierProvider, returns, contextHolder, requestFactory: each call resolves the inputs and
 * hands out their values together.
 */
public final class DynamicProvider implements Provider2 {
    public final ProviderHelper providerHelper;
    public final Provider2 view;
    public final Provider2 cachedSupplierProvider;
    public final Provider2 returns;
    public final AppContextHolder contextHolder;
    public final Provider2 requestFactory;

    public DynamicProvider(ProviderHelper providerHelper, Provider2 view, Provider2 cachedSupplierProvider, Provider2 returns, AppContextHolder contextHolder, Provider2 requestFactory) {
        this.providerHelper = providerHelper;
        this.view = view;
        this.cachedSupplierProvider = cachedSupplierProvider;
        this.returns = returns;
        this.contextHolder = contextHolder;
        this.requestFactory = requestFactory;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, providerHelper, view, cachedSupplierProvider, returns, contextHolder, requestFactory);
    }
}
