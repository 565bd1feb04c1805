package app.core;

/**
 * Hands out the page owner's web view contract, read through the owner's supplier on each call.
 * provider is the supplier the value comes from.
 */
public final class OwnerListenerModule implements TypedSupplier {
    public final WrappedSupplier provider;

    public OwnerListenerModule(WrappedSupplier provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
