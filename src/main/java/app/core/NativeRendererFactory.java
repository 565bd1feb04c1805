package app.core;

/**
 * Binding of the renderer graphs over threadPoolProvider, contextProvider, defaultScheduler, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class NativeRendererFactory implements Provider2 {
    public final Object threadPoolProvider;
    public final ContextProvider contextProvider;
    public final Object defaultScheduler;
    public final int kind;

    public NativeRendererFactory(Object threadPoolProvider, ContextProvider contextProvider, Object defaultScheduler, int kind) {
        this.threadPoolProvider = threadPoolProvider;
        this.contextProvider = contextProvider;
        this.defaultScheduler = defaultScheduler;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, threadPoolProvider, contextProvider, defaultScheduler);
    }
}
