package app.core;

/**
 * Binding of the renderer graphs over containerSet, compositeSource: each call resolves the inputs and
 * hands out their values together.
 */
public final class ViewBundle implements Provider2 {
    public final SetFactory containerSet;
    public final SetProvider3 compositeSource;

    public ViewBundle(SetFactory containerSet, SetProvider3 compositeSource) {
        this.containerSet = containerSet;
        this.compositeSource = compositeSource;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, containerSet, compositeSource);
    }
}
