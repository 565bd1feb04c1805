package app.core;

/**
 * Binding of the native ad loader graph for the ad's layout, over the root delegate and the ad's
 * assets. Each call resolves the assets; the delegate is handed on as the provider itself, since the
 * root it delegates to is built from this binding.
 */
public final class SecondFactory implements Provider2 {
    public final DelegatingProvider rootDelegate;
    public final HolderProvider assetsSource;
    public final int kind;

    public SecondFactory(DelegatingProvider rootDelegate, HolderProvider assetsSource, int kind) {
        this.rootDelegate = rootDelegate;
        this.assetsSource = assetsSource;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, rootDelegate, assetsSource.getValue());
    }
}
