package app.core;

/**
 * Binding of the native ad loader graph over the service bundle: each call hands out its three ad
 * mappers together, read at call time.
 */
public final class BundleSupplier implements TypedSupplier {
    public final int kind;
    public final ServiceBundle bundle;

    public BundleSupplier(int kind, ServiceBundle bundle) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, bundle.primary, bundle.secondary, bundle.tertiary);
    }
}
