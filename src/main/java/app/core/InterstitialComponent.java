package app.core;

/**
 * An interstitial's component: its renderer registry graph, which presents the ad, and the load
 * controller module it was built with.
 */
public final class InterstitialComponent {
    public final RendererRegistry registry;
    public final LoadControllerModule loadModule;
    /**
     * The ad's overlay renderer. The SDK's video switch (VideoFlags) is off, so the manager never
     * asks for it and the graph builds none, as in the banner's component.
     */
    public final Provider2 overlayRendererProvider = InstanceProvider.NULL_INSTANCE;

    public InterstitialComponent(RendererRegistry registry, LoadControllerModule loadModule) {
        this.registry = registry;
        this.loadModule = loadModule;
    }

    public final Presenter getRenderer() {
        return this.registry.getRenderer();
    }
}
