package app.core;

/**
 * The renderer graph a banner component builds for one ad (AdComponentFactory2.createRenderer): it
 * keeps the app component, the banner component, the ad's event listener and its request config,
 * and each call hands them out together.
 */
public final class RenderRequestComponents implements Provider2, RendererCore {
    public final AppComponent appComponent;
    public final RendererComponents selfRef;
    public final AdEventListener3 requestParams;
    public final ConfigHolder callback;

    public RenderRequestComponents(AppComponent appComponent, RendererComponents selfRef,
            AdEventListener3 requestParams, ConfigHolder callback) {
        this.appComponent = appComponent;
        this.selfRef = selfRef;
        this.requestParams = requestParams;
        this.callback = callback;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, appComponent, selfRef, requestParams, callback);
    }
}
