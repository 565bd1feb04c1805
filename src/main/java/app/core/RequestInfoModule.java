package app.core;

/**
 * Builds the screen's response info (AdInfo2) from the parsed response, the adapter name, the
 * response tracker, the ad data and the request id, each read from its provider.
 */
public final class RequestInfoModule implements TypedSupplier {
    public final ResultProvider dataSource;
    public final RequestSizeModule adapterNameProvider;
    public final ValueProvider2 trackerProvider;
    public final PageIconModule adDataProvider;
    public final ValueProvider2 requestIdProvider;

    public RequestInfoModule(ResultProvider dataSource, RequestSizeModule adapterNameProvider, ValueProvider2 trackerProvider,
            PageIconModule adDataProvider, ValueProvider2 requestIdProvider) {
        this.dataSource = dataSource;
        this.adapterNameProvider = adapterNameProvider;
        this.trackerProvider = trackerProvider;
        this.adDataProvider = adDataProvider;
        this.requestIdProvider = requestIdProvider;
    }

    @Override
    public final Object get() {
        return new AdInfo2(this.dataSource.getTypedValue(), (String) this.adapterNameProvider.get(),
                (RequestTracker2) this.trackerProvider.get(), (MediaDescription) this.adDataProvider.get(),
                (String) this.requestIdProvider.get());
    }
}
