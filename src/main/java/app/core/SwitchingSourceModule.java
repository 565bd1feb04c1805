package app.core;

/**
 * Builds a listener set from the bindings the set factory collects, chosen by kind: kind 2 is the
 * screen's click listener set; any other kind a plain listener set.
 */
public final class SwitchingSourceModule implements TypedSupplier {
    public final SetFactory setSource;
    public final int kind;

    public SwitchingSourceModule(SetFactory setSource, int kind) {
        this.setSource = setSource;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 2:
                return new AdListenerSet(this.setSource.get());
            default:
                return new TagSetBase(this.setSource.get());
        }
    }
}
