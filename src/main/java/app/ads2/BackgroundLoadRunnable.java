/*
 * Captures the arguments of an interstitial load so the load can run later on whatever thread
 * executes this runnable; run hands all four to AdLoader.loadNow unchanged.
 */
package app.ads2;

import android.content.Context;

import Callbacks.AdRequest;

/**
 * Loads an interstitial on the executor it is handed to.
 */
public final class BackgroundLoadRunnable implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final AdLoader.AdCallbackBase callback;

    public BackgroundLoadRunnable(Context context, String adUnitId, AdRequest request, AdLoader.AdCallbackBase callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AdLoader.loadNow(context, adUnitId, request, callback);
    }
}
