package app.core;

/**
 * Binding of the native ad loader graph over the service bundle's unified ad mapper and the
 * mapped ad the protected binding builds: each call resolves them and hands out their values
 * together.
 */
public final class ClassFactory implements Provider2 {
    public final ServiceBundle bundle;
    public final ValueProvider2 mappedAdProvider;

    public ClassFactory(ServiceBundle bundle, ValueProvider2 mappedAdProvider) {
        this.bundle = bundle;
        this.mappedAdProvider = mappedAdProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, bundle.tertiary, mappedAdProvider);
    }
}
