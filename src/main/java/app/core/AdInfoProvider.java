/*
 * Returns, on each get(), the stateListener field of the AppStateTracker that the wrapped provider
 * yields.
 */
package app.core;

public final class AdInfoProvider implements TypedSupplier {
    public final ValueProvider2 provider;

    @Override
    public final RequestTracker get() {
        return ((AppStateTracker) provider.get()).stateListener;
    }

    public AdInfoProvider(ValueProvider2 provider) {
        this.provider = provider;
    }
}
