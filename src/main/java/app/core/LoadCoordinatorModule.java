package app.core;

/**
 * The screen's load coordinator, from the request config, the parsed response, the page session,
 * the load listener group, the native renderer, the response info, the event dispatcher and the ad
 * click listeners; its inputs are kept as bound values.
 */
public final class LoadCoordinatorModule implements Provider2 {
    public final ResultSupplier2 requestConfigProvider;
    public final ResultProvider dataSource;
    public final ValueProvider2 sessionProvider;
    public final ListenerGroupModule loadListeners;
    public final NativeRenderer nativeRenderer;
    public final RequestInfoModule responseInfoProvider;
    public final ValueProvider2 dispatcherProvider;
    public final AdClickSourceModule adClickListeners;

    public LoadCoordinatorModule(ResultSupplier2 requestConfigProvider, ResultProvider dataSource, ValueProvider2 sessionProvider,
            ListenerGroupModule loadListeners, NativeRenderer nativeRenderer, RequestInfoModule responseInfoProvider,
            ValueProvider2 dispatcherProvider, AdClickSourceModule adClickListeners) {
        this.requestConfigProvider = requestConfigProvider;
        this.dataSource = dataSource;
        this.sessionProvider = sessionProvider;
        this.loadListeners = loadListeners;
        this.nativeRenderer = nativeRenderer;
        this.responseInfoProvider = responseInfoProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.adClickListeners = adClickListeners;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, this.requestConfigProvider, this.dataSource, this.sessionProvider, this.loadListeners,
                this.nativeRenderer, this.responseInfoProvider, this.dispatcherProvider, this.adClickListeners);
    }
}
