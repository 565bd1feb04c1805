/*
 * Holds the five renderer-graph inputs given at construction. On each get, it passes them with
 * kind 0 to BoundValues.of.
 */
package app.core;

/**
 * Binding of the renderer graphs over fallbackInstance, adParamsProvider, signalConfigProvider, eventBusProvider, fallbackLocaleModule: each call resolves the inputs and
 * hands out their values together.
 */
public final class FallbackRendererFactory implements Provider2 {
    public final InstanceProvider fallbackInstance;
    public final AdParamsProvider adParamsProvider;
    public final SignalConfigProvider signalConfigProvider;
    public final EventBusProvider eventBusProvider;
    public final LocaleModule fallbackLocaleModule;

    public FallbackRendererFactory(InstanceProvider fallbackInstance, AdParamsProvider adParamsProvider, SignalConfigProvider signalConfigProvider, EventBusProvider eventBusProvider, LocaleModule fallbackLocaleModule) {
        this.fallbackInstance = fallbackInstance;
        this.adParamsProvider = adParamsProvider;
        this.signalConfigProvider = signalConfigProvider;
        this.eventBusProvider = eventBusProvider;
        this.fallbackLocaleModule = fallbackLocaleModule;
    }

    @Override
    public final Object get() {
        // The kind is fixed at 0 here, whereas FallbackFactory and FallbackPolicyFactory store the
        // kind they are given. The inputs go in the same order the constructor takes them.
        return BoundValues.of(0, fallbackInstance, adParamsProvider, signalConfigProvider, eventBusProvider, fallbackLocaleModule);
    }
}
