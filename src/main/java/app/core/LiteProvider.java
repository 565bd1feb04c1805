package app.core;

/**
 * Binding of the renderer graphs over valueSupplier, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class LiteProvider implements Provider2 {
    public final Object valueSupplier;
    public final int kind;

    public LiteProvider(Object valueSupplier, int kind) {
        this.valueSupplier = valueSupplier;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, valueSupplier);
    }
}
