package app.core;

/**
 * Binds the shown-state controller to the main executor, as one entry of a listener set; the
 * subscription factory binds every listener it is given to the main executor.
 * The graph builds it with a single kind, kept as given.
 */
public final class ShownStateObserverFactory implements Provider2 {
    public final SubscriptionFactory subscriptions;
    public final ValueProvider2 listenerProvider;
    public final int kind;

    public ShownStateObserverFactory(SubscriptionFactory subscriptions, ValueProvider2 listenerProvider, int kind) {
        this.subscriptions = subscriptions;
        this.listenerProvider = listenerProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new AdRequest(this.listenerProvider.get(), ThreadPools.mainExecutor);
    }
}
