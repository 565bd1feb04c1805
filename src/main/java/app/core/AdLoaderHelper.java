package app.core;

/**
 * Binding of the renderer graphs over setFactoryProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class AdLoaderHelper implements Provider2 {
    public final Provider2 setFactoryProvider;

    public AdLoaderHelper(Provider2 setFactoryProvider) {
        this.setFactoryProvider = setFactoryProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, setFactoryProvider);
    }
}
