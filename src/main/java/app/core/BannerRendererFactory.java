package app.core;

/**
 * Binding of the renderer graphs over dispatcher, listener, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class BannerRendererFactory implements Provider2 {
    public final Provider2 dispatcher;
    public final Provider2 listener;
    public final int kind;

    public BannerRendererFactory(Provider2 dispatcher, Provider2 listener, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, dispatcher, listener);
    }
}
