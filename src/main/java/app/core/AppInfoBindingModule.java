package app.core;

/**
 * Binds the app info listener set to the main executor, as one entry of the reload listener set.
 */
public final class AppInfoBindingModule implements Provider2 {
    public final ValueProvider2 listenerProvider;

    public AppInfoBindingModule(ValueProvider2 listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        return new AdRequest(this.listenerProvider.get(), ThreadPools.mainExecutor);
    }
}
