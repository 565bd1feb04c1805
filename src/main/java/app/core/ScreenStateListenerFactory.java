package app.core;

/**
 * Binds the screen state listener to the main executor, as one entry of a listener set; the
 * subscription factory binds every listener it is given to the main executor.
 */
public final class ScreenStateListenerFactory implements Provider2 {
    public final SubscriptionFactory subscriptions;
    public final ValueProvider2 listenerProvider;

    public ScreenStateListenerFactory(SubscriptionFactory subscriptions, ValueProvider2 listenerProvider) {
        this.subscriptions = subscriptions;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        return new AdRequest(this.listenerProvider.get(), ThreadPools.mainExecutor);
    }
}
