package app.core;

/**
 * Binding of the renderer graphs over composerQueryContext, queryClock, localSettings,
 * globalSettings, queryProvider, queryOptions: each call resolves the inputs and hands out their
 * values together.
 */
public final class QueryComposer implements Provider2 {
    public final ContextProvider composerQueryContext;
    public final Provider2 queryClock;
    public final LocalSettings localSettings;
    public final GlobalSettings globalSettings;
    public final Provider2 queryProvider;
    public final Provider2 queryOptions;

    public QueryComposer(ContextProvider composerQueryContext, Provider2 queryClock,
            LocalSettings localSettings, GlobalSettings globalSettings, Provider2 queryProvider,
            Provider2 queryOptions) {
        this.composerQueryContext = composerQueryContext;
        this.queryClock = queryClock;
        this.localSettings = localSettings;
        this.globalSettings = globalSettings;
        this.queryProvider = queryProvider;
        this.queryOptions = queryOptions;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, composerQueryContext, queryClock, localSettings, globalSettings,
                queryProvider, queryOptions);
    }
}
