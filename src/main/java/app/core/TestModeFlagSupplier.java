package app.core;

/**
 * Whether the request is a test request, read from the request parcel on each call.
 */
public final class TestModeFlagSupplier implements TypedSupplier {
    public final PairHolder holder;

    public TestModeFlagSupplier(PairHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return Boolean.valueOf(this.holder.source.isTest);
    }
}
