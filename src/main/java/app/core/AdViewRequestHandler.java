package app.core;

import android.content.Context;

import ads.client.AdEventListener;

/**
 * What a banner ad view's request is handled with: the context, the publisher's ad event
 * listener, the request snapshot and the banner view the ad goes in.
 */
public final class AdViewRequestHandler {
    public final Context context;
    public final AdEventListener listener;
    public final ConnectionInfo snapshot;
    public final BannerAdView bannerView;

    public AdViewRequestHandler(Context context, AdEventListener listener, ConnectionInfo snapshot, BannerAdView bannerView) {
        this.context = context;
        this.listener = listener;
        this.snapshot = snapshot;
        this.bannerView = bannerView;
    }
}
