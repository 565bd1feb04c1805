package app.core;

/**
 * A provider that asks its delegate once, keeps the value and hands the same value out on every
 * later call. The graphs wrap their scoped providers with it.
 */
public final class Providers implements Provider2 {
    public static final Object UNSET = new Object();
    public volatile ValueProvider2 delegate;
    public volatile Object value = UNSET;

    public Providers(ValueProvider2 delegate) {
        this.delegate = delegate;
    }

    /** Wraps the delegate once; a provider that already caches is returned as it is. */
    public static Provider2 wrap(ValueProvider2 delegate) {
        delegate.getClass();
        if (delegate instanceof Providers) {
            return (Providers) delegate;
        }
        return new Providers(delegate);
    }

    /** Same as {@link #wrap}. */
    public static Provider2 of(ValueProvider2 delegate) {
        return wrap(delegate);
    }

    /** Same as {@link #wrap}. */
    public static Provider2 memoize(ValueProvider2 delegate) {
        return wrap(delegate);
    }

    /**
     * The first call asks the delegate under the lock and drops it afterwards; later calls return
     * the kept value.
     */
    @Override
    public final Object get() {
        Object result = this.value;
        if (result == UNSET) {
            synchronized (this) {
                result = this.value;
                if (result == UNSET) {
                    result = this.delegate.get();
                    this.value = result;
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
