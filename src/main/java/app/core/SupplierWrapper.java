package app.core;

/**
 * Wraps the graph's scheduler supplier so a listener set can read it: provider is the wrapped
 * supplier and get() hands back its current click listener holder.
 */
public final class SupplierWrapper implements Provider2 {
    public final WrappedSupplier provider;

    public SupplierWrapper(WrappedSupplier provider) {
        this.provider = provider;
    }

    /** Reads the wrapped supplier on each call. */
    @Override
    public final Object get() {
        return this.provider.get();
    }
}
