package app.core2;

import app.core.AdsLog;
import app.core.AppSettings;
import app.core.Scheduler;
import app.core.SdkVersionInfo;

import android.content.Context;

/**
 * Loads the app settings for an app id. The settings come from the ad server, which is not reached
 * here: the stored settings stay as they are, and the callback runs once the load is done.
 */
public final class ResourceHolder {
    public Context context;

    /** When the last load started, in milliseconds; 0 before the first. */
    public long lastLoadMs = 0;

    public final void loadAd(Context context, SdkVersionInfo versionInfo, boolean fromInit,
            AppSettings settings, String appId, String adUnitId, Runnable callback,
            Scheduler scheduler) {
        this.lastLoadMs = System.currentTimeMillis();
        if (context == null) {
            AdsLog.warn("Context not provided to fetch application settings");
            return;
        }
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
        if (callback != null) {
            callback.run();
        }
    }

    /** Releases the held context. */
    public final void release() {
        this.context = null;
    }
}
