package app.core;

/**
 * Binding of the renderer graphs over three inputs, chosen by kind: each call resolves the inputs
 * and hands out their values together. INSTANCE takes no inputs and builds the request graph's
 * composite listener.
 */
public final class CacheFactory implements Provider2 {
    public static final CacheFactory INSTANCE = new CacheFactory();

    public final Object[] inputs;
    public final int kind;

    public CacheFactory(Object first, Object second, Object third, int kind) {
        this.inputs = new Object[] {first, second, third};
        this.kind = kind;
    }

    private CacheFactory() {
        this.inputs = new Object[0];
        this.kind = 0;
    }

    @Override
    public final Object get() {
        if (this == INSTANCE) {
            // The request graph's event log: a fresh composite listener on each call.
            return new CompositeListener();
        }
        return BoundValues.of(kind, inputs);
    }
}
