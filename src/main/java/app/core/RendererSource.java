package app.core;

/**
 * Binding of the renderer graphs over dispatcher, requestProvider, rtbProvider, firstPartySource: each call resolves the inputs and
 * hands out their values together.
 */
public final class RendererSource implements Provider2 {
    public final Provider2 dispatcher;
    public final Provider2 requestProvider;
    public final Object rtbProvider;
    public final Object firstPartySource;

    public RendererSource(Provider2 dispatcher, Provider2 requestProvider, Object rtbProvider, Object firstPartySource) {
        this.dispatcher = dispatcher;
        this.requestProvider = requestProvider;
        this.rtbProvider = rtbProvider;
        this.firstPartySource = firstPartySource;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, dispatcher, requestProvider, rtbProvider, firstPartySource);
    }
}
