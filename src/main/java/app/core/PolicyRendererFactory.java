package app.core;

/**
 * Binding of the renderer graphs over loader, listenerSet, uiExecutorProvider, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class PolicyRendererFactory implements Provider2 {
    public final Object loader;
    public final SetFactory listenerSet;
    public final Provider2 uiExecutorProvider;
    public final int kind;

    public PolicyRendererFactory(Object loader, SetFactory listenerSet, Provider2 uiExecutorProvider, int kind) {
        this.loader = loader;
        this.listenerSet = listenerSet;
        this.uiExecutorProvider = uiExecutorProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, loader, listenerSet, uiExecutorProvider);
    }
}
