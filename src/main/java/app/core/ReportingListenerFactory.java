package app.core;

/**
 * Binds the impression reporter to the cached thread pool, as one entry of a listener set. Both
 * reporters are kept as given; the kind is kept as given.
 */
public final class ReportingListenerFactory implements Provider2 {
    public final ValueProvider2 impressionProvider;
    public final ValueProvider2 clickProvider;
    public final int kind;

    public ReportingListenerFactory(ValueProvider2 impressionProvider, ValueProvider2 clickProvider, int kind) {
        this.impressionProvider = impressionProvider;
        this.clickProvider = clickProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        AdFormat2 executor = ThreadPools.cachedExecutor;
        Checks.requireNonNullProvides(executor);
        return new AdRequest(this.impressionProvider.get(), executor);
    }
}
