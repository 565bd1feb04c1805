package app.core;

/**
 * Wraps a provider; get() reads the wrapped provider on every call. Both fields name the same
 * provider.
 */
public final class ValueWrapper implements TypedSupplier {
    public final ValueProvider2 delegate;
    public final ValueProvider2 provider;

    public ValueWrapper(ValueProvider2 provider) {
        this.delegate = provider;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
