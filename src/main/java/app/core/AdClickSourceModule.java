package app.core;

/**
 * The screen's ad click listener set, built from the bindings the set factory collects.
 */
public final class AdClickSourceModule implements TypedSupplier {
    public final SetFactory setSource;

    public AdClickSourceModule(SetFactory setSource) {
        this.setSource = setSource;
    }

    @Override
    public final Object get() {
        return new AdListenerSet(this.setSource.get());
    }
}
