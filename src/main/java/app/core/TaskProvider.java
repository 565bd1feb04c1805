package app.core;

/**
 * The rewarded component's last binding, over the ad unit id, the loader, the context, the
 * listener, the config and the app's data. Nothing names what it builds: it hands out its inputs'
 * values.
 */
public final class TaskProvider implements Provider2 {
    public final ValueProvider2 adUnitIdProvider;
    public final ValueProvider2 loaderProvider;
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 listenerProvider;
    public final ValueProvider2 configProvider;
    public final ValueProvider2 dataProvider;

    public TaskProvider(ValueProvider2 adUnitIdProvider, ValueProvider2 loaderProvider, ValueProvider2 contextProvider, ValueProvider2 listenerProvider, ValueProvider2 configProvider, ValueProvider2 dataProvider) {
        this.adUnitIdProvider = adUnitIdProvider;
        this.loaderProvider = loaderProvider;
        this.contextProvider = contextProvider;
        this.listenerProvider = listenerProvider;
        this.configProvider = configProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, this.adUnitIdProvider, this.loaderProvider, this.contextProvider, this.listenerProvider, this.configProvider, this.dataProvider);
    }
}
