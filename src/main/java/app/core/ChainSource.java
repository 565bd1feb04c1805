package app.core;

/**
 * Binding of the renderer graphs over lists2, parser, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ChainSource implements Provider2 {
    public final SetFactory lists2;
    public final ValueProvider2 parser;
    public final int kind;

    public ChainSource(SetFactory lists2, ValueProvider2 parser, int kind) {
        this.lists2 = lists2;
        this.parser = parser;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, lists2, parser);
    }
}
