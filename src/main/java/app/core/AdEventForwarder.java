package app.core;

import Callbacks.AdError;

import ads.client.ResponseInfoParcel;
import app.ads2.AdLoader;

/**
 * Receives the result of an app-open ad load from the ad service and hands it to the load
 * callback: the loaded ad, wrapped for the app, or the load error with the service's code.
 */
public final class AdEventForwarder extends AppOpenAdLoadCallbackStub {
    public final AdLoader.AdCallbackBase callback;
    public final String adUnitId;

    public AdEventForwarder(AdLoader.AdCallbackBase callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onEvent(RemoteInterface appOpenAd) {
        if (this.callback != null) {
            this.callback.onAdLoaded(new RemoteCallAdapter(appOpenAd));
        }
    }

    @Override
    public final void onResult(ResponseInfoParcel info) {
        if (this.callback != null) {
            this.callback.onAdFailedToLoad(new AdError(info.code));
        }
    }

    /** Progress reports carry nothing the callback uses. */
    @Override
    public final void onProgress(int progress) {
    }
}
