package app.core;

/**
 * Binding of the renderer graphs over dispatcher, dProvider, contextualProvider, safeProvider, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ProviderGroup implements Provider2 {
    public final ValueProvider2 dispatcher;
    public final Provider2 dProvider;
    public final ContextualProvider contextualProvider;
    public final VideoAdapterSource safeProvider;
    public final int kind;

    public ProviderGroup(ValueProvider2 dispatcher, Provider2 dProvider, ContextualProvider contextualProvider, VideoAdapterSource safeProvider, int kind) {
        this.dispatcher = dispatcher;
        this.dProvider = dProvider;
        this.contextualProvider = contextualProvider;
        this.safeProvider = safeProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, dispatcher, dProvider, contextualProvider, safeProvider);
    }
}
