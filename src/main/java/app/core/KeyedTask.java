package app.core;

/**
 * Binding of the renderer graphs over keyResolver, pageSessionProvider, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class KeyedTask implements Provider2 {
    public final KeyResolver keyResolver;
    public final Provider2 pageSessionProvider;
    public final int kind;

    public KeyedTask(KeyResolver keyResolver, Provider2 pageSessionProvider, int kind) {
        this.keyResolver = keyResolver;
        this.pageSessionProvider = pageSessionProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, keyResolver, pageSessionProvider);
    }
}
