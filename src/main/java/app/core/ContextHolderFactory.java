package app.core;

/**
 * Hands out the application info of the request parcel, read on each call.
 */
public final class ContextHolderFactory implements TypedSupplier {
    public final PairHolder holder;

    public ContextHolderFactory(PairHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return this.holder.source.applicationInfo;
    }
}
