package app.core;

/**
 * Binding of the renderer graphs over listener, adapterProvider, selfProvider, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ThirdPartyAdapterSource implements Provider2 {
    public final Provider2 listener;
    public final Provider2 adapterProvider;
    public final InstanceProvider selfProvider;
    public final int kind;

    public ThirdPartyAdapterSource(Provider2 listener, Provider2 adapterProvider, InstanceProvider selfProvider, int kind) {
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
