package app.core;

/**
 * Binding of the service graph over the click, native and swipe listeners, the response, the
 * response info, the request wrapper and the media description: each call resolves them and hands
 * out their values together.
 */
public final class ResultFactory implements Provider2 {
    public final ValueProvider2 clickListenersProvider;
    public final ValueProvider2 nativeListenersProvider;
    public final ValueProvider2 responseProvider;
    public final ValueProvider2 swipeListenersProvider;
    public final ValueProvider2 responseInfoProvider;
    public final ResultProvider requestWrapper;
    public final PageIconModule descriptionProvider;

    public ResultFactory(ValueProvider2 clickListenersProvider, ValueProvider2 nativeListenersProvider,
            ValueProvider2 responseProvider, ValueProvider2 swipeListenersProvider,
            ValueProvider2 responseInfoProvider, ResultProvider requestWrapper,
            PageIconModule descriptionProvider) {
        this.clickListenersProvider = clickListenersProvider;
        this.nativeListenersProvider = nativeListenersProvider;
        this.responseProvider = responseProvider;
        this.swipeListenersProvider = swipeListenersProvider;
        this.responseInfoProvider = responseInfoProvider;
        this.requestWrapper = requestWrapper;
        this.descriptionProvider = descriptionProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, clickListenersProvider, nativeListenersProvider, responseProvider,
                swipeListenersProvider, responseInfoProvider, requestWrapper, descriptionProvider);
    }
}
