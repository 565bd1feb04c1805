/*
 * Holds the eleven loader sets of one request graph as a single value. LoaderSetFactory fills it
 * in one constructor call from its providers. Each field is final and set only in the constructor.
 */
package app.core;

/**
 * The listener sets of one request graph's loaders, taken together.
 */
public final class LoaderBundle {
    public final SetListenerSet requestParamsLoader;
    public final ConsentLoader consentLoader;
    public final StaticSet deviceInfoLoader;
    public final ReadyListenerSet appInfoLoader;
    public final TagSetHolder networkInfoLoader;
    public final ScheduledAdTask locationLoader;
    public final ExtrasLoader extrasLoader;
    public final GuardedFlagSet targetingLoader;
    public final SetBroadcaster sessionInfoLoader;
    public final ScreenInfoLoader screenInfoLoader;
    public final CacheInfoLoader cacheInfoLoader;

    /**
     * The sets are taken by position, in the same order as the fields. The caller must pass all
     * eleven, and each is stored without a null check, so a null set stays null in the bundle.
     */
    public LoaderBundle(SetListenerSet requestParamsLoader, ConsentLoader consentLoader,
            StaticSet deviceInfoLoader, ReadyListenerSet appInfoLoader, TagSetHolder networkInfoLoader,
            ScheduledAdTask locationLoader, ExtrasLoader extrasLoader, GuardedFlagSet targetingLoader,
            SetBroadcaster sessionInfoLoader, ScreenInfoLoader screenInfoLoader,
            CacheInfoLoader cacheInfoLoader) {
        this.requestParamsLoader = requestParamsLoader;
        this.consentLoader = consentLoader;
        this.deviceInfoLoader = deviceInfoLoader;
        this.appInfoLoader = appInfoLoader;
        this.networkInfoLoader = networkInfoLoader;
        this.locationLoader = locationLoader;
        this.extrasLoader = extrasLoader;
        this.targetingLoader = targetingLoader;
        this.sessionInfoLoader = sessionInfoLoader;
        this.screenInfoLoader = screenInfoLoader;
        this.cacheInfoLoader = cacheInfoLoader;
    }
}
