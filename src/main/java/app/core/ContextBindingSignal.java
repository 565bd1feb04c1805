package app.core;

/**
 * Binding of the renderer graphs over bindingContext, contextBindingSource, compositeEvents: each call resolves the inputs and
 * hands out their values together.
 */
public final class ContextBindingSignal implements Provider2 {
    public final ContextProvider bindingContext;
    public final Provider2 contextBindingSource;
    public final Provider2 compositeEvents;

    public ContextBindingSignal(ContextProvider bindingContext, Provider2 contextBindingSource, Provider2 compositeEvents) {
        this.bindingContext = bindingContext;
        this.contextBindingSource = contextBindingSource;
        this.compositeEvents = compositeEvents;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, bindingContext, contextBindingSource, compositeEvents);
    }
}
