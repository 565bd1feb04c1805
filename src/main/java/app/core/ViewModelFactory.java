package app.core;

/**
 * Binding of the renderer graphs over contextProvider, lists5, overlay, interfaceProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class ViewModelFactory implements Provider2 {
    public final ContextProvider contextProvider;
    public final SetFactory lists5;
    public final ValueProvider2 overlay;
    public final Provider2 interfaceProvider;

    public ViewModelFactory(ContextProvider contextProvider, SetFactory lists5, ValueProvider2 overlay, Provider2 interfaceProvider) {
        this.contextProvider = contextProvider;
        this.lists5 = lists5;
        this.overlay = overlay;
        this.interfaceProvider = interfaceProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contextProvider, lists5, overlay, interfaceProvider);
    }
}
