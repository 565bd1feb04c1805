package app.core;

/**
 * Builder for creating instances of {@link RendererComponent}.
 */
public final class ConfigBuilder implements BuilderContract {
    public RendererDelegate delegate;
    public AdRequestParams2 requestParams;
    public SignalConfig signalConfig;
    public final AppComponent module;
    public RendererExtras extras;


    public ConfigBuilder(AppComponent module) {
        this.module = module;
    }

    @Override
    public BuilderContract setExtras(RendererExtras extrasArg) {
        this.extras = extrasArg;
        return this;
    }

    @Override
    public BuilderContract setDelegate(RendererDelegate delegateArg) {
        this.delegate = delegateArg;
        return this;
    }

    @Override
    public RendererComponent build() {
        RendererComponent rendererComponent;
        CsiUtils.checkSet(this.signalConfig, SignalConfig.class);
        CsiUtils.checkSet(this.requestParams, AdRequestParams2.class);
        RendererComponent rendererComponent2 = new RendererComponent(this.module, new CodecUtil(), new HashUtil(), new JobListeners(), new KeyResolver(), this.signalConfig, this.requestParams, this.extras, this.delegate);
        rendererComponent = rendererComponent2;
        return rendererComponent;
    }
}
