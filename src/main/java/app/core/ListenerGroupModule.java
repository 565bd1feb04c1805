package app.core;

/**
 * A group of listeners as one entry of a listener set. Built from a single listener provider, it
 * binds that listener to the shared background executor; built from a view binding and a set
 * factory, it hands the collected bindings to the view binding, which makes the group's set.
 */
public final class ListenerGroupModule implements TypedSupplier {
    public final ValueProvider2 listenerProvider;
    public final AdViewBinding binding;
    public final SetFactory setSource;

    public ListenerGroupModule(ValueProvider2 listenerProvider) {
        this.listenerProvider = listenerProvider;
        this.binding = null;
        this.setSource = null;
    }

    public ListenerGroupModule(AdViewBinding binding, SetFactory setSource) {
        this.listenerProvider = null;
        this.binding = binding;
        this.setSource = setSource;
    }

    @Override
    public final Object get() {
        if (this.binding != null) {
            return this.binding.createSet(this.setSource.get());
        }
        AdFormat2 executor = ThreadPools.cachedExecutor;
        Checks.requireNonNullProvides(executor);
        return new AdRequest(this.listenerProvider.get(), executor);
    }
}
