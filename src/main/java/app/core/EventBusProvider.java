package app.core;

/**
 * Binding of the renderer graphs over _config: each call resolves the inputs and
 * hands out their values together.
 */
public final class EventBusProvider implements Provider2 {
    public final EventBus _config;

    public EventBusProvider(EventBus _config) {
        this._config = _config;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, _config);
    }
}
