package app.core;

import android.view.View;

/**
 * Renders a first-party ad once the preceding future completes: makes the ad's web view, builds
 * the banner screen around it, loads the response's HTML into it and hands out the banner view.
 */
public final class AdRenderFunction implements Transformer2 {
    public final TaskFactoryImpl factory;
    public final KeyState request;
    public final RequestSpec response;
    // Which caller made the function; the task factory passes 0.
    public final int kind;

    public AdRenderFunction(TaskFactoryImpl factory, KeyState request, RequestSpec response, int kind) {
        this.factory = factory;
        this.request = request;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        ClickListenerHolder webView;
        try {
            webView = this.factory.stateStore.createPlayer(this.factory.serviceProvider.request, this.response, null);
        } catch (ClientException e) {
            throw new IllegalStateException(e);
        }
        View view = webView.getAdView();
        ScreenComponent screen = this.factory.configProvider.createLoader(
                new AdEventListener3(this.request, this.response, null),
                new AdViewBinding(view, webView, null, (SizeSpec) this.response.adSizes.get(0)));
        screen.getPageConfig().attach(view);
        AdResponse adData = this.response.adData;
        webView.loadDataWithBaseUrl(adData.baseUrl, adData.adHtml);
        return screen.createPageScreen();
    }
}
