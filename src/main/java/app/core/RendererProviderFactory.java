package app.core;

/**
 * Binding of the service graph over the request wrapper, the context lookup, the ad and the time
 * source: each call resolves them and hands out their values together.
 */
public final class RendererProviderFactory implements Provider2 {
    public final ResultProvider requestWrapper;
    public final ContextLookup contextLookup;
    public final ValueProvider2 adProvider;
    public final TimeSource timeSource;

    public RendererProviderFactory(ResultProvider requestWrapper, ContextLookup contextLookup,
            ValueProvider2 adProvider, TimeSource timeSource) {
        this.requestWrapper = requestWrapper;
        this.contextLookup = contextLookup;
        this.adProvider = adProvider;
        this.timeSource = timeSource;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, requestWrapper, contextLookup, adProvider, timeSource);
    }
}
