package app.core;

/**
 * Binds the renderer or active-view tracker to the main executor, as one entry of a listener set. owner is what the graph
 * builds the binding for (the page's binding registry or the banner's view binding); the graph
 * builds it with a kind, kept as given.
 */
public final class RendererBindingModule implements Provider2 {
    public final Object owner;
    public final ValueProvider2 listenerProvider;
    public final int kind;

    public RendererBindingModule(Object owner, ValueProvider2 listenerProvider, int kind) {
        this.owner = owner;
        this.listenerProvider = listenerProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new AdRequest(this.listenerProvider.get(), ThreadPools.mainExecutor);
    }
}
