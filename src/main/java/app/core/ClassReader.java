package app.core;

/**
 * Binding of the renderer graphs over classBindingProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class ClassReader implements Provider2 {
    public final Provider2 classBindingProvider;

    public ClassReader(Provider2 classBindingProvider) {
        this.classBindingProvider = classBindingProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, classBindingProvider);
    }
}
