package app.core;

/**
 * Binding of the renderer graphs over rootProvider, providerCacheProvider, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ScopeSource2 implements Provider2 {
    public final Provider2 rootProvider;
    public final Provider2 providerCacheProvider;
    public final int kind;

    public ScopeSource2(Provider2 rootProvider, Provider2 providerCacheProvider, int kind) {
        this.rootProvider = rootProvider;
        this.providerCacheProvider = providerCacheProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, rootProvider, providerCacheProvider);
    }
}
