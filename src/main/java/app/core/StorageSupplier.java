package app.core;

/**
 * Binding of the renderer graphs over signalConfig, sessionStoreProvider, storageFactory, sharedSignalProvider, flagProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class StorageSupplier implements Provider2 {
    public final SignalConfig signalConfig;
    public final Provider2 sessionStoreProvider;
    public final TransitionHolder storageFactory;
    public final Provider2 sharedSignalProvider;
    public final Provider2 flagProvider;

    public StorageSupplier(SignalConfig signalConfig, Provider2 sessionStoreProvider, TransitionHolder storageFactory, Provider2 sharedSignalProvider, Provider2 flagProvider) {
        this.signalConfig = signalConfig;
        this.sessionStoreProvider = sessionStoreProvider;
        this.storageFactory = storageFactory;
        this.sharedSignalProvider = sharedSignalProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, signalConfig, sessionStoreProvider, storageFactory, sharedSignalProvider, flagProvider);
    }
}
