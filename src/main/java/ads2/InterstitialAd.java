package ads2;

import android.app.Activity;
import android.content.Context;

import Callbacks.AdRequest;

/**
 * A full-screen ad: loaded with load, shown once with showAd; its full-screen callback hears what
 * happens once it is shown.
 */
public abstract class InterstitialAd {
    public fullscreen.PlayerHost fullScreenCallback;

    public abstract void showAd(Activity activity);

    public void setFullScreenCallback(fullscreen.PlayerHost callback) {
        this.fullScreenCallback = callback;
    }

    /** Loads an interstitial for the ad unit; the callback hears the outcome. */
    public static void load(Context context, String adUnitId, AdRequest request, AdCallback callback) {
        app.ads2.AdLoader.load(context, adUnitId, request, (app.ads2.AdLoader.AdCallbackBase) callback);
    }
}
