package app.core;

/**
 * Binding of the renderer graphs over dispatchSet: each call resolves the inputs and
 * hands out their values together.
 */
public final class DispatchTargets implements Provider2 {
    public final SetFactory dispatchSet;

    public DispatchTargets(SetFactory dispatchSet) {
        this.dispatchSet = dispatchSet;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, dispatchSet);
    }
}
