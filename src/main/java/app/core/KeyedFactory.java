package app.core;

/**
 * Binding of the renderer graphs over pageSessionProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class KeyedFactory implements Provider2 {
    public final Provider2 pageSessionProvider;

    public KeyedFactory(Provider2 pageSessionProvider) {
        this.pageSessionProvider = pageSessionProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, pageSessionProvider);
    }
}
