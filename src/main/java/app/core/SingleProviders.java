package app.core;

/**
 * A provider that asks its delegate until it gets a value and then keeps that value. Unlike
 * {@link Providers} it takes no lock, so two threads may both ask the delegate the first time.
 */
public final class SingleProviders implements Provider2 {
    public static final Object UNSET = new Object();
    public volatile ValueProvider2 delegate;
    public volatile Object value = UNSET;

    public SingleProviders(ValueProvider2 delegate) {
        this.delegate = delegate;
    }

    /** Wraps the delegate once; a provider that already caches is returned as it is. */
    public static Provider2 wrap(ValueProvider2 delegate) {
        delegate.getClass();
        if (delegate instanceof SingleProviders || delegate instanceof Providers) {
            return (Provider2) delegate;
        }
        return new SingleProviders(delegate);
    }

    @Override
    public final Object get() {
        Object result = this.value;
        if (result == UNSET) {
            ValueProvider2 delegate = this.delegate;
            if (delegate == null) {
                // Another thread stored the value and dropped the delegate.
                result = this.value;
            } else {
                result = delegate.get();
                this.value = result;
                this.delegate = null;
            }
        }
        return result;
    }
}
