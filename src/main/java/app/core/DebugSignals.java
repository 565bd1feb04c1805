package app.core;

/**
 * Binding of the renderer graphs over loaderOptionsProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class DebugSignals implements Provider2 {
    public final Object loaderOptionsProvider;

    public DebugSignals(Object loaderOptionsProvider) {
        this.loaderOptionsProvider = loaderOptionsProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, loaderOptionsProvider);
    }
}
