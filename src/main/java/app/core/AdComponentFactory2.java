package app.core;

/**
 * Factory for the loader, renderer and presenter components of an ad.
 */
public abstract class AdComponentFactory2 {

    public abstract ScreenComponent createLoader(AdEventListener3 adEventListener, AdViewBinding adViewBinding);

    public abstract Presenter getPresenter();

    public abstract RendererCore createRenderer(AdEventListener3 adEventListener, ConfigHolder adRequest);

    public abstract ListenerSet2 getConfig();
}
