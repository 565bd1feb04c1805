package app.core;

import android.content.Context;

import ads.client.AdSizeParcel;

/**
 * Module instance of a renderer graph: each graph makes one with new StateHolder() and hands it
 * as the first argument to the factories that belong to the module (FactoryProvider kind 0,
 * SetProvider5 kind 1), which read nothing from it.
 *
 * <p>An interstitial ad's holder is made with the second constructor: it keeps the ad's context,
 * size, ad unit, loader, web delegate, listener and SDK version as given (null in a module
 * instance).
 */
public final class StateHolder {
    /** The loaded ad's parts, once the config handle arrives; cleared on cancel. */
    public Meta state;

    public final Context context;
    public final AdSizeParcel adSize;
    public final String adUnitId;
    public final InterstitialAdManager manager;
    public final WebDelegate webDelegate;
    public final DelegatingAdListener listener;
    public final SdkVersionInfo versionInfo;

    public StateHolder() {
        this(null, null, null, null, null, null, null);
    }

    public StateHolder(Context context, AdSizeParcel adSize, String adUnitId, InterstitialAdManager manager,
            WebDelegate webDelegate, DelegatingAdListener listener, SdkVersionInfo versionInfo) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.manager = manager;
        this.webDelegate = webDelegate;
        this.listener = listener;
        this.versionInfo = versionInfo;
    }
}
