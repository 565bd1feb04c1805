package app.core;

/**
 * Binding of the renderer graphs over timelinePair, signalFactoryProvider, chosen by kind: each
 * call resolves the inputs and hands out their values together.
 */
public final class ProductHolder implements Provider2 {
    public final SetFactory timelinePair;
    public final Provider2 signalFactoryProvider;
    public final int kind;

    public ProductHolder(SetFactory timelinePair, Provider2 signalFactoryProvider, int kind) {
        this.timelinePair = timelinePair;
        this.signalFactoryProvider = signalFactoryProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, timelinePair, signalFactoryProvider);
    }
}
