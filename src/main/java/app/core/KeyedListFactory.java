package app.core;

/**
 * Binding of the renderer graphs over keyResolver, constantProvider, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class KeyedListFactory implements Provider2 {
    public final KeyResolver keyResolver;
    public final Provider2 constantProvider;
    public final int kind;

    public KeyedListFactory(KeyResolver keyResolver, Provider2 constantProvider, int kind) {
        this.keyResolver = keyResolver;
        this.constantProvider = constantProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, keyResolver, constantProvider);
    }
}
