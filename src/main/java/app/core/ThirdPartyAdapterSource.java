package app.core;

/**
 * Binding of the renderer graphs over listener, adapterProvider, selfProvider, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ThirdPartyAdapterSource implements Provider2 {
    public final Object listener;
    public final Object adapterProvider;
    public final Object selfProvider;
    public final int kind;

    public ThirdPartyAdapterSource(Object listener, Object adapterProvider, Object selfProvider, int kind) {
        this.listener = listener;
        this.adapterProvider = adapterProvider;
        this.selfProvider = selfProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, listener, adapterProvider, selfProvider);
    }
}
