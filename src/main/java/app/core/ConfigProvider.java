/*
 * Builds a new AdServices on every get() by reading each of eight providers once and passing the
 * values, cast to the types the AdServices constructor takes, in its parameter order.
 */
package app.core;

/**
 * Builds the ad's AdServices on each get() from the eight providers of its services, in the
 * order of the AdServices constructor.
 */
public final class ConfigProvider implements TypedSupplier {
    /**
     * Each provider is held as given and read only inside get(), so nothing is resolved when this
     * object is built.
     */
    public final ValueProvider2 clockProvider;
    public final ValueProvider2 pingSenderProvider;
    public final ValueProvider2 cookieStoreProvider;
    public final ValueProvider2 adStorageProvider;
    public final ValueProvider2 deviceInfoProvider;
    public final ValueProvider2 schedulerProvider;
    public final ValueProvider2 eventLogProvider;
    public final ValueProvider2 configStoreProvider;

    public ConfigProvider(ValueProvider2 clockProvider, ValueProvider2 pingSenderProvider, ValueProvider2 cookieStoreProvider,
            ValueProvider2 adStorageProvider, ValueProvider2 deviceInfoProvider, ValueProvider2 schedulerProvider,
            ValueProvider2 eventLogProvider, ValueProvider2 configStoreProvider) {
        this.clockProvider = clockProvider;
        this.pingSenderProvider = pingSenderProvider;
        this.cookieStoreProvider = cookieStoreProvider;
        this.adStorageProvider = adStorageProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.schedulerProvider = schedulerProvider;
        this.eventLogProvider = eventLogProvider;
        this.configStoreProvider = configStoreProvider;
    }

    @Override
    public final AdServices get() {
        // Java evaluates the arguments left to right, so the providers are read in field order. A
        // provider that yields the wrong type fails here with a ClassCastException rather than at
        // construction, and a null value passes through the cast unchanged.
        return new AdServices((KeyState) this.clockProvider.get(), (RequestSpec) this.pingSenderProvider.get(),
                (SetWrapper) this.cookieStoreProvider.get(), (TagSetHolder) this.adStorageProvider.get(),
                (ParentAttachable) this.deviceInfoProvider.get(), (AdInfo2) this.schedulerProvider.get(),
                (CompositeListener) this.eventLogProvider.get(), (ConfigStore) this.configStoreProvider.get());
    }
}
