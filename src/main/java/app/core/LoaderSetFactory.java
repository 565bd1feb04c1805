/*
 * Holds eleven providers, one per loader set. On each get it calls every provider once, casts each
 * result to the type its LoaderBundle slot expects, and builds a new bundle. Nothing is cached, so
 * two calls give two bundles, which share sets only if the providers return shared values.
 */
package app.core;

/**
 * Builds a LoaderBundle from the graph's eleven loader providers, reading each one afresh on
 * every call.
 */
public final class LoaderSetFactory implements Provider2 {
    public final ValueProvider2 requestParamsLoader;
    public final ValueProvider2 consentLoader;
    public final ValueProvider2 deviceInfoLoader;
    public final ValueProvider2 appInfoLoader;
    public final ValueProvider2 networkInfoLoader;
    public final ValueProvider2 locationLoader;
    public final ValueProvider2 extrasLoader;
    public final ValueProvider2 targetingLoader;
    public final ValueProvider2 sessionInfoLoader;
    public final ValueProvider2 screenInfoLoader;
    public final ValueProvider2 cacheInfoLoader;

    /**
     * The providers are stored in the positional order that get reads them and LoaderBundle takes
     * them. Swapping two arguments still compiles, since all share one declared type, but then get
     * casts the wrong result.
     */
    public LoaderSetFactory(ValueProvider2 requestParamsLoader, ValueProvider2 consentLoader,
            ValueProvider2 deviceInfoLoader, ValueProvider2 appInfoLoader, ValueProvider2 networkInfoLoader,
            ValueProvider2 locationLoader, ValueProvider2 extrasLoader, ValueProvider2 targetingLoader,
            ValueProvider2 sessionInfoLoader, ValueProvider2 screenInfoLoader, ValueProvider2 cacheInfoLoader) {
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

    @Override
    public final Object get() {
        // The providers are called left to right in argument order. A result of the wrong type
        // throws ClassCastException here, and any provider that throws stops the whole bundle from
        // being built.
        return new LoaderBundle((SetListenerSet) requestParamsLoader.get(),
                (ConsentLoader) consentLoader.get(), (StaticSet) deviceInfoLoader.get(),
                (ReadyListenerSet) appInfoLoader.get(), (TagSetHolder) networkInfoLoader.get(),
                (ScheduledAdTask) locationLoader.get(), (ExtrasLoader) extrasLoader.get(),
                (GuardedFlagSet) targetingLoader.get(), (SetBroadcaster) sessionInfoLoader.get(),
                (ScreenInfoLoader) screenInfoLoader.get(), (CacheInfoLoader) cacheInfoLoader.get());
    }
}
