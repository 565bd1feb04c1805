package app.core;

/**
 * Binding of the renderer graphs over constantProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class ConstantMapFactory implements Provider2 {
    public final Provider2 constantProvider;

    public ConstantMapFactory(Provider2 constantProvider) {
        this.constantProvider = constantProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, constantProvider);
    }
}
