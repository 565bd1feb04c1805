package app.core;

/**
 * Binding of the renderer graphs over throwsProvider, defaultProvider, chosen by kind: each call
 * resolves the inputs and hands out their values together.
 */
public final class FallbackFactory implements Provider2 {
    public final Provider2 throwsProvider;
    public final Provider2 defaultProvider;
    public final int kind;

    public FallbackFactory(Provider2 throwsProvider, Provider2 defaultProvider, int kind) {
        this.throwsProvider = throwsProvider;
        this.defaultProvider = defaultProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, throwsProvider, defaultProvider);
    }
}
