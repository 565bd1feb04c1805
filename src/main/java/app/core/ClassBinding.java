package app.core;

/**
 * Binding of the renderer graphs over classResource, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ClassBinding implements Provider2 {
    public final Provider2 classResource;
    public final int kind;

    public ClassBinding(Provider2 classResource, int kind) {
        this.classResource = classResource;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, classResource);
    }
}
