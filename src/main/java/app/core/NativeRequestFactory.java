package app.core;

/**
 * Binding of the service graph over the request wrapper, the adapter name, the native config,
 * the media description and the native options: each call resolves them and hands out their
 * values together.
 */
public final class NativeRequestFactory implements Provider2 {
    public final ResultProvider requestWrapper;
    public final RequestContextFactory requestContext;
    public final ValueProvider2 nativeConfigProvider;
    public final PageIconModule descriptionProvider;
    public final ValueProvider2 nativeOptionsProvider;

    public NativeRequestFactory(ResultProvider requestWrapper, RequestContextFactory requestContext,
            ValueProvider2 nativeConfigProvider, PageIconModule descriptionProvider,
            ValueProvider2 nativeOptionsProvider) {
        this.requestWrapper = requestWrapper;
        this.requestContext = requestContext;
        this.nativeConfigProvider = nativeConfigProvider;
        this.descriptionProvider = descriptionProvider;
        this.nativeOptionsProvider = nativeOptionsProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, requestWrapper, requestContext, nativeConfigProvider, descriptionProvider,
                nativeOptionsProvider);
    }
}
