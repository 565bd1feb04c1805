package app.core;

/**
 * Binding of the renderer graphs over keyResolver, resolver, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class IdentityProvider implements Provider2 {
    public final KeyResolver keyResolver;
    public final ValueProvider2 resolver;
    public final int kind;

    public IdentityProvider(KeyResolver keyResolver, ValueProvider2 resolver, int kind) {
        this.keyResolver = keyResolver;
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, keyResolver, resolver);
    }
}
