package app.core;

/**
 * Binding of the service graph over the request info, the request wrapper, the ad listener sets,
 * the query recorder, the native request, the package listener and the query listeners: each call
 * resolves them and hands out their values together.
 */
public final class AdRequestFactory implements Provider2 {
    public final ResultSupplier2 requestInfo;
    public final ResultProvider requestWrapper;
    public final ValueProvider2 adListenersProvider;
    public final ValueProvider2 adEventListenersProvider;
    public final QueryRecorder queryRecorder;
    public final NativeRequestFactory nativeRequest;
    public final ValueProvider2 packageProvider;
    public final QueryListenersFactory queryListeners;

    public AdRequestFactory(ResultSupplier2 requestInfo, ResultProvider requestWrapper,
            ValueProvider2 adListenersProvider, ValueProvider2 adEventListenersProvider,
            QueryRecorder queryRecorder, NativeRequestFactory nativeRequest, ValueProvider2 packageProvider,
            QueryListenersFactory queryListeners) {
        this.requestInfo = requestInfo;
        this.requestWrapper = requestWrapper;
        this.adListenersProvider = adListenersProvider;
        this.adEventListenersProvider = adEventListenersProvider;
        this.queryRecorder = queryRecorder;
        this.nativeRequest = nativeRequest;
        this.packageProvider = packageProvider;
        this.queryListeners = queryListeners;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, requestInfo, requestWrapper, adListenersProvider, adEventListenersProvider,
                queryRecorder, nativeRequest, packageProvider, queryListeners);
    }
}
