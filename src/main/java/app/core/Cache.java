package app.core;

/**
 * The ad SDK's top-level component: its sampling policy, request defaults, signals, binder and
 * registry, and a new renderer subcomponent for each renderer host.
 */
public abstract class Cache {
    public abstract SamplingPolicy getConfig();

    public abstract AdRequestInfo getDefaults();

    public abstract SignalsResult getSignals();

    public abstract RendererSubcomponent createRenderer(RendererModuleParams params, RendererHost rendererHost);

    public abstract AdBinder getBinder();

    public abstract Registry getRegistry();
}
