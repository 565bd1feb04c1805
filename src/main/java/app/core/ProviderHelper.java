package app.core;

/**
 * Binding of the renderer graphs over cachedSupplierProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class ProviderHelper implements Provider2 {
    public final Provider2 cachedSupplierProvider;

    public ProviderHelper(Provider2 cachedSupplierProvider) {
        this.cachedSupplierProvider = cachedSupplierProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, cachedSupplierProvider);
    }
}
