package app.core;

/**
 * Binding of the service graph over the context and the renderer: each call resolves them and
 * hands out their values together.
 */
public final class SessionProviderFactory implements Provider2 {
    public final ContextHolder contextHolder;
    public final ValueProvider2 rendererProvider;
    public final int kind;

    public SessionProviderFactory(ContextHolder contextHolder, ValueProvider2 rendererProvider, int kind) {
        this.contextHolder = contextHolder;
        this.rendererProvider = rendererProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, contextHolder, rendererProvider);
    }
}
