package app.core;

/**
 * Binding of the renderer graphs over objectPair: each call resolves the inputs and hands out
 * their values together.
 */
public final class SourceList implements Provider2 {
    public final SetFactory objectPair;

    public SourceList(SetFactory objectPair) {
        this.objectPair = objectPair;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, objectPair);
    }
}
