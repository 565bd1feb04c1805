package app.core;

/**
 * Binding of the renderer graphs over listenerTask, adapterTask: each call resolves the inputs and
 * hands out their values together.
 */
public final class ListenerChain implements Provider2 {
    public final ContextProviderFactory3 listenerTask;
    public final AdapterTask adapterTask;

    public ListenerChain(ContextProviderFactory3 listenerTask, AdapterTask adapterTask) {
        this.listenerTask = listenerTask;
        this.adapterTask = adapterTask;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, listenerTask, adapterTask);
    }
}
