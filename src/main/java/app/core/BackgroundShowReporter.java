package app.core;

import android.content.Context;

/** Reports an attempt to show a full-screen ad while the app was in the background. */
public final class BackgroundShowReporter {
    public final Context context;
    public final Object sdkApi;

    public BackgroundShowReporter(Context context, Object sdkApi) {
        this.context = context;
        this.sdkApi = sdkApi;
    }

    /** Logs the ad unit whose show was blocked. */
    public void report(String adUnitId) {
        AdsLog.warn("Background show blocked for ad unit " + adUnitId);
    }
}
