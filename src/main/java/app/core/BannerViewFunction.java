package app.core;

import android.view.View;

/**
 * Builds, once the preceding future completes, the frame an interscroller banner shows in
 * (BannerViewFactory) from the loader's context, the adapter's view and the response.
 */
public final class BannerViewFunction implements Transformer2 {
    public final BannerAdLoader loader;
    public final View view;
    public final RequestSpec response;
    // Which caller made the function; the banner loader passes 1.
    public final int kind;

    public BannerViewFunction(BannerAdLoader loader, View view, RequestSpec response, int kind) {
        this.loader = loader;
        this.view = view;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return BannerViewFactory.create(loader.context, view, response);
    }
}
