package app.core;

/**
 * The screen's timing monitor, from the app info, the network and stats providers, the request
 * config, the parsed response and the clock. It is paired with the performance monitor wherever
 * the graph uses it. The graph builds it with a single kind; its inputs are kept as bound values.
 */
public final class TimingMonitorModule implements Provider2 {
    public final AppInfo appInfo;
    public final ValueProvider2 networkProvider;
    public final ValueProvider2 statsProvider;
    public final ResultSupplier2 requestConfigProvider;
    public final ResultProvider dataSource;
    public final ValueProvider2 clockProvider;
    public final int kind;

    public TimingMonitorModule(AppInfo appInfo, ValueProvider2 networkProvider, ValueProvider2 statsProvider,
            ResultSupplier2 requestConfigProvider, ResultProvider dataSource, ValueProvider2 clockProvider, int kind) {
        this.appInfo = appInfo;
        this.networkProvider = networkProvider;
        this.statsProvider = statsProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.dataSource = dataSource;
        this.clockProvider = clockProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(this.kind, this.appInfo, this.networkProvider, this.statsProvider,
                this.requestConfigProvider, this.dataSource, this.clockProvider);
    }
}
