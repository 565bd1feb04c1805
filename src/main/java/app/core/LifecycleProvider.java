package app.core;

/** Provides the event bus it was built with. */
public final class LifecycleProvider implements Provider2 {
    public final EventBus eventBus;

    public LifecycleProvider(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public final Object get() {
        return this.eventBus;
    }
}
