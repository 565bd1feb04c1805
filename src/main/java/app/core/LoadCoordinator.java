package app.core;

/**
 * Binding of the renderer graphs over executor, dispatcher, visibilityTracker, signals, adapterFactory, eventBusProvider, rendererSelector, clockProvider, viewability, registry: each call resolves the inputs and
 * hands out their values together.
 */
public final class LoadCoordinator implements Provider2 {
    public final Object executor;
    public final Object dispatcher;
    public final Object visibilityTracker;
    public final Object signals;
    public final Object adapterFactory;
    public final Provider2 eventBusProvider;
    public final Object rendererSelector;
    public final Provider2 clockProvider;
    public final Object viewability;
    public final Object registry;

    public LoadCoordinator(Object executor, Object dispatcher, Object visibilityTracker, Object signals, Object adapterFactory, Provider2 eventBusProvider, Object rendererSelector, Provider2 clockProvider, Object viewability, Object registry) {
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.visibilityTracker = visibilityTracker;
        this.signals = signals;
        this.adapterFactory = adapterFactory;
        this.eventBusProvider = eventBusProvider;
        this.rendererSelector = rendererSelector;
        this.clockProvider = clockProvider;
        this.viewability = viewability;
        this.registry = registry;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, executor, dispatcher, visibilityTracker, signals, adapterFactory, eventBusProvider, rendererSelector, clockProvider, viewability, registry);
    }
}
