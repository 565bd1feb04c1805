package app.core;

/**
 * Binding of the renderer graphs over the inputs it was built with, chosen by kind: each call
 * resolves the inputs and hands out their values together.
 */
public final class ValueBinder implements Provider2 {
    public final Object[] inputs;
    public final int kind;

    public ValueBinder(KeyResolver keyResolver, ValueProvider2 resolver) {
        this.inputs = new Object[] {keyResolver, resolver};
        this.kind = 0;
    }

    public ValueBinder(ValueProvider2 parser, Provider2 elseProvider, AdInfoProvider adInfoProvider, int kind) {
        this.inputs = new Object[] {parser, elseProvider, adInfoProvider};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, inputs);
    }
}
