package app.core;

/**
 * Binding of the renderer graphs over the inputs it was built with, chosen by kind: each call
 * resolves the inputs and hands out their values together.
 */
public final class KeyedResolverFactory implements Provider2 {
    public final Object[] inputs;
    public final int kind;

    public KeyedResolverFactory(KeyResolver keyResolver, Object pageSessionProvider) {
        this.inputs = new Object[] {keyResolver, pageSessionProvider};
        this.kind = 0;
    }

    public KeyedResolverFactory(CipherProvider executor, AppContextHolder contextHolderRef, Provider2 keySource, int kind) {
        this.inputs = new Object[] {executor, contextHolderRef, keySource};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, inputs);
    }
}
