package app.core;

/**
 * Binding of the renderer graphs over executor, loader, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ImpressionTrackerFactory implements Provider2 {
    public final Provider2 executor;
    public final Provider2 loader;
    public final int kind;

    public ImpressionTrackerFactory(Provider2 executor, Provider2 loader, int kind) {
        this.executor = executor;
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, executor, loader);
    }
}
