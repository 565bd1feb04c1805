package app.core;

/**
 * Binding of the renderer graphs over elementSet, resultMerger: each call resolves the inputs and
 * hands out their values together.
 */
public final class ElementResultPair implements Provider2 {
    public final SetFactory elementSet;
    public final SetProvider3 resultMerger;

    public ElementResultPair(SetFactory elementSet, SetProvider3 resultMerger) {
        this.elementSet = elementSet;
        this.resultMerger = resultMerger;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, elementSet, resultMerger);
    }
}
