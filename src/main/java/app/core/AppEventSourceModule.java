package app.core;

/**
 * Builds the screen's app-event listener set from the bindings the set factory collects. The graph
 * builds it with a single kind, kept as given.
 */
public final class AppEventSourceModule implements TypedSupplier {
    public final SetFactory setSource;
    public final int kind;

    public AppEventSourceModule(SetFactory setSource, int kind) {
        this.setSource = setSource;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new AdEventSet(this.setSource.get());
    }
}
