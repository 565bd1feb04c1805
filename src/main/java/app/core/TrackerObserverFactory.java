package app.core;

import java.util.Set;

/**
 * The subscriptions of the screen impression tracker, as a group of entries of a listener set:
 * the subscription factory binds the tracker to the main executor.
 * The graph builds it with a single kind, kept as given.
 */
public final class TrackerObserverFactory implements Provider2 {
    public final SubscriptionFactory subscriptions;
    public final ValueProvider2 trackerProvider;
    public final int kind;

    public TrackerObserverFactory(SubscriptionFactory subscriptions, ValueProvider2 trackerProvider, int kind) {
        this.subscriptions = subscriptions;
        this.trackerProvider = trackerProvider;
        this.kind = kind;
    }

    @Override
    public final Set get() {
        Set set = this.subscriptions.activeSubscriptions((ScreenImpressionTracker) this.trackerProvider.get());
        Checks.requireNonNullProvides(set);
        return set;
    }
}
