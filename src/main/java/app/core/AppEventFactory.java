package app.core;

/**
 * Binding of the service graph over the event notifier and the loader value: each call
 * resolves them and hands out their values together.
 */
public final class AppEventFactory implements Provider2 {
    public final EventNotifier notifier;
    public final ValueWrapper valueWrapper;
    public final int kind;

    public AppEventFactory(EventNotifier notifier, ValueWrapper valueWrapper, int kind) {
        this.notifier = notifier;
        this.valueWrapper = valueWrapper;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, notifier, valueWrapper);
    }
}
