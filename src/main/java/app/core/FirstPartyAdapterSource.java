package app.core;

/**
 * Binding of the renderer graphs over listener, adapterProvider, selfProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class FirstPartyAdapterSource implements Provider2 {
    public final Provider2 listener;
    public final Object adapterProvider;
    public final Object selfProvider;

    public FirstPartyAdapterSource(Provider2 listener, Object adapterProvider, Object selfProvider) {
        this.listener = listener;
        this.adapterProvider = adapterProvider;
        this.selfProvider = selfProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, listener, adapterProvider, selfProvider);
    }
}
