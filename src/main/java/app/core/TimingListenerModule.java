package app.core;

import ads.client.Components;

/**
 * Binds one of the two request monitors to the shared background executor, as one entry of the
 * screen's impression listener set: the performance monitor when the setting flag is on, the timing
 * monitor otherwise (as StatsFactory does for metadata). The graph builds it with a single kind,
 * kept as given.
 */
public final class TimingListenerModule implements TypedSupplier {
    public final ValueProvider2 timingProvider;
    public final ValueProvider2 performanceProvider;
    public final int kind;

    public TimingListenerModule(ValueProvider2 timingProvider, ValueProvider2 performanceProvider, int kind) {
        this.timingProvider = timingProvider;
        this.performanceProvider = performanceProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        AdFormat2 executor = ThreadPools.cachedExecutor;
        Checks.requireNonNullProvides(executor);
        if (((Boolean) Components.instance.thirdHelper.get(AdConstants.SETTING_FLAG)).booleanValue()) {
            return new AdRequest(this.performanceProvider.get(), executor);
        }
        return new AdRequest(this.timingProvider.get(), executor);
    }
}
