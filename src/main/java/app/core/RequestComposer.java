package app.core;

/**
 * Everything one ad request is composed from: the key state, the request options, the adapter
 * and network listener sets, the format, the listener's response info, the response cache and the
 * signal listeners.
 */
public final class RequestComposer {
    public final KeyState config;
    public final RequestSpec options;
    public final SetWrapper adapterInfoLoader;
    public final TagSetHolder networkInfoLoader;
    public final FormatSpec formatSpec;
    public final AdInfo2 listenerRequest;
    public final ResponseCache responseCache;
    public final SignalSetWrapper signals;

    public RequestComposer(KeyState config, RequestSpec options, SetWrapper adapterInfoLoader,
            TagSetHolder networkInfoLoader, FormatSpec formatSpec, AdInfo2 listenerRequest,
            ResponseCache responseCache, SignalSetWrapper signals) {
        this.config = config;
        this.options = options;
        this.adapterInfoLoader = adapterInfoLoader;
        this.networkInfoLoader = networkInfoLoader;
        this.formatSpec = formatSpec;
        this.listenerRequest = listenerRequest;
        this.responseCache = responseCache;
        this.signals = signals;
    }
}
