package app.core;

/**
 * Binding of the service graph over the event notifier: each call resolves it and hands out its
 * value.
 */
public final class TrackerSourceFactory implements Provider2 {
    public final EventNotifier notifier;

    public TrackerSourceFactory(EventNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, notifier);
    }
}
