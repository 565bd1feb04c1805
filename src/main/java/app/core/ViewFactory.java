package app.core;

/**
 * Binding of the renderer graphs over debugService: each call resolves the inputs and
 * hands out their values together.
 */
public final class ViewFactory implements Provider2 {
    public final Provider2 debugService;

    public ViewFactory(Provider2 debugService) {
        this.debugService = debugService;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, debugService);
    }
}
