package app.core;

/**
 * Binding of the renderer graphs over requestParamsProvider, bindingLoader, contextHolderRef, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class RendererBindingFactory implements Provider2 {
    public final Object requestParamsProvider;
    public final Object bindingLoader;
    public final Object contextHolderRef;
    public final int kind;

    public RendererBindingFactory(Object requestParamsProvider, Object bindingLoader, Object contextHolderRef, int kind) {
        this.requestParamsProvider = requestParamsProvider;
        this.bindingLoader = bindingLoader;
        this.contextHolderRef = contextHolderRef;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, requestParamsProvider, bindingLoader, contextHolderRef);
    }
}
