package app.core;

/**
 * Binding of the renderer graphs over bProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class ViewBinder implements Provider2 {
    public final Provider2 bProvider;

    public ViewBinder(Provider2 bProvider) {
        this.bProvider = bProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, bProvider);
    }
}
