package app.core;

public final class ProviderFactory7 implements TypedSupplier {
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 configProvider;
    public final ValueProvider2 serviceProvider;

    public ProviderFactory7(ValueProvider2 contextProvider, DataProvider configProvider, AdInfoProvider serviceProvider){
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Builds a new RequestState on each call. contextProvider must be a LazyResultSupplier
     * because it is cast to one.
     */
    @Override
    public final Object get() {
        AdFormat2 executor = ThreadPools.cachedExecutor;
        // ThreadPools.cachedExecutor must already be set when get() runs.
        CsiUtils.requireNonNullProvides(executor);
        ConnectionInfo snapshot = ((LazyResultSupplier)contextProvider).getResult();
        SdkVersionInfo info = ((DataProvider)configProvider).getInfo();
        RequestTracker tracker = ((AdInfoProvider)serviceProvider).get();
        return new RequestState(executor, snapshot, info, tracker);
    }
}
