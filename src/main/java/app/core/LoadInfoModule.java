package app.core;

/**
 * One entry of the screen's load listener set: the load info (the context, the environment, the
 * parsed response and this scope's ad load info) bound to the cached executor.
 */
public final class LoadInfoModule implements Provider2 {
    public final ValueProvider2 contextProvider;
    public final DataProvider environment;
    public final ResultProvider dataSource;
    public final AdLoadInfo adLoadInfo;

    public LoadInfoModule(ValueProvider2 contextProvider, DataProvider environment, ResultProvider dataSource, AdLoadInfo adLoadInfo) {
        this.contextProvider = contextProvider;
        this.environment = environment;
        this.dataSource = dataSource;
        this.adLoadInfo = adLoadInfo;
    }

    @Override
    public final Object get() {
        BoundValues loadInfo = BoundValues.of(0, this.contextProvider, this.environment, this.dataSource, this.adLoadInfo);
        AdFormat2 executor = ThreadPools.cachedExecutor;
        Checks.requireNonNullProvides(executor);
        return new AdRequest(loadInfo, executor);
    }
}
