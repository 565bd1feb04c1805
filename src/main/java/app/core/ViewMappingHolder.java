package app.core;

import android.view.View;

import java.util.HashMap;

/**
 * The native ad view holder delegate: the container view and the app's two maps of asset names
 * to views (the clickable ones and the non-clickable ones).
 */
public final class ViewMappingHolder extends BinderStub {
    public final View containerView;
    public final HashMap clickableAssetViews;
    public final HashMap nonClickableAssetViews;

    public ViewMappingHolder(View containerView, HashMap clickableAssetViews, HashMap nonClickableAssetViews) {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
        this.containerView = containerView;
        this.clickableAssetViews = clickableAssetViews;
        this.nonClickableAssetViews = nonClickableAssetViews;
    }
}
