package app.core;

/**
 * Returns the source's scheduler field, read on each call rather than captured at construction.
 */
public final class WrappedSupplier implements TypedSupplier {
    public final SubscriptionFactory source;

    public WrappedSupplier(SubscriptionFactory subscriptionFactory) {
        this.source = subscriptionFactory;
    }

    @Override // app.core.TypedSupplier
    public final Object get() {
        return this.source.scheduler;
    }
}
