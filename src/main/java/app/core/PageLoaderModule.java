package app.core;

/**
 * The screen's page loader, built from the context, the parsed response and the loader settings.
 * The graph builds it with a single kind; what the loader is made of is kept as bound values.
 */
public final class PageLoaderModule implements Provider2 {
    public final ValueProvider2 contextProvider;
    public final ResultProvider dataSource;
    public final LoaderSettings loaderSettings;
    public final int kind;

    public PageLoaderModule(ValueProvider2 contextProvider, ResultProvider dataSource, LoaderSettings loaderSettings, int kind) {
        this.contextProvider = contextProvider;
        this.dataSource = dataSource;
        this.loaderSettings = loaderSettings;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(this.kind, this.contextProvider, this.dataSource, this.loaderSettings);
    }
}
