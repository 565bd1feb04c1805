package app.core;

/**
 * Builds the screen's paid-event listener set from the bindings the set factory collects. The graph
 * builds it with a single kind, kept as given.
 */
public final class PaidSourceModule implements TypedSupplier {
    public final SetFactory setSource;
    public final int kind;

    public PaidSourceModule(SetFactory setSource, int kind) {
        this.setSource = setSource;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new ObserverSetBase(this.setSource.get());
    }
}
