/*
 * Holds ten inputs of a renderer graph exactly as the constructor receives them. On each get it
 * passes all ten to BoundValues.of under kind 0. The constructor only stores them and reads none,
 * so they may be built in any order before the first get.
 */
package app.core;

/**
 * Binding of the renderer graphs over contextProvider, dispatcher, visibilityTracker, signals, adapterFactory, eventBusProvider, rendererSelector, clockProvider, viewability, registry: each call resolves the inputs and
 * hands out their values together.
 */
public final class LoadCoordinator implements Provider2 {
    public final ContextProvider contextProvider;
    public final Object dispatcher;
    public final Object visibilityTracker;
    public final Object signals;
    public final Object adapterFactory;
    public final Provider2 eventBusProvider;
    public final Object rendererSelector;
    public final Provider2 clockProvider;
    public final Object viewability;
    public final Object registry;

    /**
     * Each argument is stored unchanged with no null check, so a null input reaches BoundValues.of
     * as null.
     */
    public LoadCoordinator(ContextProvider contextProvider, Object dispatcher, Object visibilityTracker, Object signals, Object adapterFactory, Provider2 eventBusProvider, Object rendererSelector, Provider2 clockProvider, Object viewability, Object registry) {
        this.contextProvider = contextProvider;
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
        // The arguments follow the field order. Reordering this list changes which position each
        // value takes in the bound values.
        return BoundValues.of(0, contextProvider, dispatcher, visibilityTracker, signals, adapterFactory, eventBusProvider, rendererSelector, clockProvider, viewability, registry);
    }
}
