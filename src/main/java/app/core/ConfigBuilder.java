/*
 * Collects the inputs of a RendererComponent and assembles it in build, creating fresh codec,
 * hash, HPKE and key helpers each time.
 */
package app.core;

import Callbacks.VideoOptions;

/**
 * Builder for creating instances of {@link RendererComponent}.
 */
public final class ConfigBuilder implements BuilderContract {
    /**
     * There are no setters for params or signalConfig; callers assign these public fields
     * directly.
     */
    public VideoOptions delegate;
    public AdRequestParams2 params;
    public SignalConfig signalConfig;
    public final AppComponent module;
    public LoaderOptions extras;


    public ConfigBuilder(AppComponent module) {
        this.module = module;
    }

    @Override
    public BuilderContract setExtras(LoaderOptions extrasArg) {
        this.extras = extrasArg;
        return this;
    }

    @Override
    public BuilderContract setDelegate(VideoOptions delegateArg) {
        this.delegate = delegateArg;
        return this;
    }

    @Override
    public RendererComponent build() {
        RendererComponent rendererComponent;
        // Only signalConfig and params are checked; extras and delegate may still be null when
        // build runs.
        CsiUtils.checkSet(this.signalConfig, SignalConfig.class);
        CsiUtils.checkSet(this.params, AdRequestParams2.class);
        RendererComponent rendererComponent2 = new RendererComponent(this.module, new CodecUtil(), new HashUtil(), new HpkeUtil(), new KeyResolver(), this.signalConfig, this.params, this.extras, this.delegate);
        rendererComponent = rendererComponent2;
        return rendererComponent;
    }
}
