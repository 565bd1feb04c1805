package app.core;

/**
 * Binding of the renderer graphs over threadPoolProvider, executor, defaultScheduler, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class NativeRendererFactory implements Provider2 {
    public final Object threadPoolProvider;
    public final Provider2 executor;
    public final Object defaultScheduler;
    public final int kind;

    public NativeRendererFactory(Object threadPoolProvider, Provider2 executor, Object defaultScheduler, int kind) {
        this.threadPoolProvider = threadPoolProvider;
        this.executor = executor;
        this.defaultScheduler = defaultScheduler;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, threadPoolProvider, executor, defaultScheduler);
    }
}
