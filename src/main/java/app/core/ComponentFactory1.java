package app.core;

/**
 * Binding of the renderer graphs over continueProvider, contextProvider, cipherProvider, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ComponentFactory1 implements Provider2 {
    public final Object continueProvider;
    public final ContextProvider contextProvider;
    public final Object cipherProvider;
    public final int kind;

    public ComponentFactory1(Object continueProvider, ContextProvider contextProvider, Object cipherProvider, int kind) {
        this.continueProvider = continueProvider;
        this.contextProvider = contextProvider;
        this.cipherProvider = cipherProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, continueProvider, contextProvider, cipherProvider);
    }
}
