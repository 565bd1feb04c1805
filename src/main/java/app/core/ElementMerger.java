package app.core;

/**
 * Binding of the renderer graphs over collectorSet, setMerger: each call resolves the inputs and
 * hands out their values together.
 */
public final class ElementMerger implements Provider2 {
    public final SetFactory collectorSet;
    public final SetProvider3 setMerger;

    public ElementMerger(SetFactory collectorSet, SetProvider3 setMerger) {
        this.collectorSet = collectorSet;
        this.setMerger = setMerger;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, collectorSet, setMerger);
    }
}
