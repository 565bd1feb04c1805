package app.core;

/**
 * Binds this scope's view-event listener to the main executor, as one entry of the view-event
 * listener set of a banner (binding). The graph builds it with a single kind, kept as given.
 */
public final class ViewEventBindingModule implements Provider2 {
    public final AdViewBinding binding;
    public final ViewEventConfig listenerProvider;
    public final int kind;

    public ViewEventBindingModule(AdViewBinding binding, ViewEventConfig listenerProvider, int kind) {
        this.binding = binding;
        this.listenerProvider = listenerProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new AdRequest(this.listenerProvider.get(), ThreadPools.mainExecutor);
    }
}
