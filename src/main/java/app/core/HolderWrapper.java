package app.core;

/**
 * Binding of the renderer graphs over holder: each call resolves the inputs and
 * hands out their values together.
 */
public final class HolderWrapper implements Provider2 {
    public final ObjectHolder holder;

    public HolderWrapper(ObjectHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, holder);
    }
}
