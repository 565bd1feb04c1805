package app.core;

/**
 * A provider that asks its delegate once, under a lock, and hands out that same value after.
 */
public final class LazyWrapper implements TypedSupplier {
    public static final Object UNSET = new Object();

    public volatile ValueProvider2 provider;
    public volatile Object instance = UNSET;

    public LazyWrapper(ValueProvider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNSET) {
            synchronized (this) {
                result = this.instance;
                if (result == UNSET) {
                    result = this.provider.get();
                    this.instance = result;
                    // The delegate is no longer needed once the value is kept.
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
