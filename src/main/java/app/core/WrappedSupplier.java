package app.core;

/**
 * Returns the source's scheduler field, read on each call rather than captured at construction.
 */
public final class WrappedSupplier implements TypedSupplier {
    public final SubscriptionFactory source;
    /** A banner's view binding, whose click listener holder stands in for the scheduler. */
    public final AdViewBinding binding;

    public WrappedSupplier(SubscriptionFactory subscriptionFactory) {
        this.source = subscriptionFactory;
        this.binding = null;
    }

    public WrappedSupplier(AdViewBinding binding) {
        this.source = null;
        this.binding = binding;
    }

    @Override // app.core.TypedSupplier
    public final Object get() {
        return this.source != null ? this.source.scheduler : this.binding.clickListener;
    }
}
