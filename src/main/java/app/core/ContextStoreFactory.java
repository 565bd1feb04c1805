package app.core;

/**
 * Binding of the native ad loader graph over the context and the store of the ad's view binding
 * result: each call resolves them and hands out their values together.
 */
public final class ContextStoreFactory implements Provider2 {
    public final ContextProvider contextProvider;
    public final ValueProvider2 storeProvider;

    public ContextStoreFactory(ContextProvider contextProvider, ValueProvider2 storeProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contextProvider.getContext(), storeProvider);
    }
}
