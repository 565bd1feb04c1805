package app.core;

/**
 * Binding of the renderer graphs over eventBus: each call resolves the inputs and
 * hands out their values together.
 */
public final class EventValueSupplier implements Provider2 {
    public final EventBus eventBus;

    public EventValueSupplier(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, eventBus);
    }
}
