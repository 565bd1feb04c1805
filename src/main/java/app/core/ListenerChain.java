package app.core;

/**
 * Binding of the renderer graphs over listenerTask, adapterTask: each call resolves the inputs and
 * hands out their values together.
 */
public final class ListenerChain implements Provider2 {
    public final ContextProviderFactory3 listenerTask;
    public final Provider2 adapterTask;

    public ListenerChain(ContextProviderFactory3 listenerTask, Provider2 adapterTask) {
        this.listenerTask = listenerTask;
        this.adapterTask = adapterTask;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, listenerTask, adapterTask);
    }
}
