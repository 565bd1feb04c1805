package app.core;

/**
 * Binding of the renderer graphs over contextProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class RegistryFactory implements Provider2 {
    public final ContextProvider contextProvider;

    public RegistryFactory(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contextProvider);
    }
}
