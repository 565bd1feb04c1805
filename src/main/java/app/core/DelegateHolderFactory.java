/*
 * Builds a new DelegateHolder2 on each get call from seventeen providers. Each provider is asked
 * once per call, in the order of the fields, and its value is passed by position to the holder's
 * constructor. The factory keeps no state of its own beyond the providers it was given, so whether
 * holders share values depends only on what those providers return.
 */
package app.core;

/**
 * Builds the holder an ad web view's listeners share, from the ad's emitters, loaders, trackers
 * and settings.
 */
public final class DelegateHolderFactory implements Provider2 {
    /**
     * Each provider feeds the holder field of the same name, for example layoutProvider to layout.
     */
    public final ValueProvider2 adEventEmitterProvider;
    public final ValueProvider2 adListenerEmitterProvider;
    public final ValueProvider2 layoutProvider;
    public final ValueProvider2 videoEmitterProvider;
    public final ValueProvider2 placementProvider;
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 loadTaskProvider;
    public final ValueProvider2 adLoaderProvider;
    public final ValueProvider2 stateTrackerProvider;
    public final ValueProvider2 counterProvider;
    public final ValueProvider2 userAgentProvider;
    public final ValueProvider2 resumeEmitterProvider;
    public final ValueProvider2 versionProvider;
    public final ValueProvider2 buildInfoProvider;
    public final ValueProvider2 adCacheProvider;
    public final ValueProvider2 trackerProvider;
    public final ValueProvider2 rewardEmitterProvider;

    /**
     * The providers are stored as given with no null check, so a null provider fails with a
     * NullPointerException only when get runs.
     */
    public DelegateHolderFactory(ValueProvider2 adEventEmitterProvider, ValueProvider2 adListenerEmitterProvider, ValueProvider2 layoutProvider, ValueProvider2 videoEmitterProvider, ValueProvider2 placementProvider, ValueProvider2 executorProvider, ValueProvider2 loadTaskProvider, ValueProvider2 adLoaderProvider, ValueProvider2 stateTrackerProvider, ValueProvider2 counterProvider, ValueProvider2 userAgentProvider, ValueProvider2 resumeEmitterProvider, ValueProvider2 versionProvider, ValueProvider2 buildInfoProvider, ValueProvider2 adCacheProvider, ValueProvider2 trackerProvider, ValueProvider2 rewardEmitterProvider) {
        this.adEventEmitterProvider = adEventEmitterProvider;
        this.adListenerEmitterProvider = adListenerEmitterProvider;
        this.layoutProvider = layoutProvider;
        this.videoEmitterProvider = videoEmitterProvider;
        this.placementProvider = placementProvider;
        this.executorProvider = executorProvider;
        this.loadTaskProvider = loadTaskProvider;
        this.adLoaderProvider = adLoaderProvider;
        this.stateTrackerProvider = stateTrackerProvider;
        this.counterProvider = counterProvider;
        this.userAgentProvider = userAgentProvider;
        this.resumeEmitterProvider = resumeEmitterProvider;
        this.versionProvider = versionProvider;
        this.buildInfoProvider = buildInfoProvider;
        this.adCacheProvider = adCacheProvider;
        this.trackerProvider = trackerProvider;
        this.rewardEmitterProvider = rewardEmitterProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match DelegateHolder2's constructor exactly. Every parameter
        // there is an Object, so two swapped providers still compile and put the wrong value in
        // each field. For example, the third value here always lands in layout and the seventeenth
        // in rewardEmitter.
        return new DelegateHolder2(
                this.adEventEmitterProvider.get(),
                this.adListenerEmitterProvider.get(),
                this.layoutProvider.get(),
                this.videoEmitterProvider.get(),
                this.placementProvider.get(),
                this.executorProvider.get(),
                this.loadTaskProvider.get(),
                this.adLoaderProvider.get(),
                this.stateTrackerProvider.get(),
                this.counterProvider.get(),
                this.userAgentProvider.get(),
                this.resumeEmitterProvider.get(),
                this.versionProvider.get(),
                this.buildInfoProvider.get(),
                this.adCacheProvider.get(),
                this.trackerProvider.get(),
                this.rewardEmitterProvider.get());
    }
}
