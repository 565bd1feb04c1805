package app.core;

/**
 * Binding of the renderer graphs over executor, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class DensityProvider implements Provider2 {
    public final int kind;
    public final Object executor;

    public DensityProvider(int kind, Object executor) {
        this.kind = kind;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, executor);
    }
}
