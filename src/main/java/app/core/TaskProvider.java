package app.core;

/**
 * The rewarded component's last binding, over the ad unit id, the loader, the context, the
 * listener, the config and the app's data: it builds the ad unit's rewarded ad service, the
 * remote service a RemoteAdClient calls.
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

    /** Builds the ad unit's rewarded ad service over the loader and the listener it reports to. */
    @Override
    public final Object get() {
        return new RewardedAdService((String) this.adUnitIdProvider.get(), (RewardedAdLoader) this.loaderProvider.get(), (DelegatingAdListener) this.listenerProvider.get());
    }
}
