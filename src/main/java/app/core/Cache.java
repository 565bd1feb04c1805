package app.core;

/**
 * The ad SDK's top-level component: its sampling policy, request defaults, signals, binder and
 * request tracker (its registry), and a new renderer subcomponent for each renderer host. Each part has the type the
 * rest of the SDK reads it as: the sampling policy is the renderer's SignalConfig.samplingPolicy,
 * the request defaults its AdRequestParams2.request, the signals a ListenerSet2, the binder the
 * Presenter, and a subcomponent a ServiceGraph2 built from the event listener and fallback handler
 * (AdLoader.invokeForResult).
 */
public abstract class Cache {
    public abstract ParentAttachable getConfig();

    public abstract ConnectionInfo getDefaults();

    public abstract ListenerSet2 getSignals();

    public abstract ServiceGraph2 createRenderer(AdEventListener3 params, FallbackResultHandler rendererHost);

    public abstract Presenter getBinder();

    public abstract RequestTracker getRegistry();
}
