package app.core;

/**
 * The screen's active-view tracker, from the app info, the ad's view holder, the parsed response
 * and the environment. The graph builds it with a single kind; its inputs are kept as bound
 * values.
 */
public final class ActiveViewModule implements Provider2 {
    public final AppInfo appInfo;
    public final WrappedSupplier ownerProvider;
    public final ResultProvider dataSource;
    public final DataProvider environment;
    public final int kind;

    public ActiveViewModule(AppInfo appInfo, WrappedSupplier ownerProvider, ResultProvider dataSource, DataProvider environment, int kind) {
        this.appInfo = appInfo;
        this.ownerProvider = ownerProvider;
        this.dataSource = dataSource;
        this.environment = environment;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(this.kind, this.appInfo, this.ownerProvider, this.dataSource, this.environment);
    }
}
