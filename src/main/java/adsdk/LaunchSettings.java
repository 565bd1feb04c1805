package adsdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * What the app's manifest says about opening a notification: whether opening it may launch
 * anything, and whether its launch URL is to be ignored. Both are read from the application's
 * meta-data; without an entry, opening is allowed and the URL is used.
 */
public final class LaunchSettings {
    public static final String OPEN_BEHAVIOR_KEY = "com.onesignal.NotificationOpened.DEFAULT";
    public static final String SUPPRESS_URLS_KEY = "com.onesignal.suppressLaunchURLs";

    private LaunchSettings() {
    }

    /** False only when the manifest sets the open behaviour to "DISABLE". */
    public static boolean canOpenUrls(Context context) {
        Bundle metaData = metaData(context);
        if (metaData == null) {
            return true;
        }
        return !"DISABLE".equals(metaData.getString(OPEN_BEHAVIOR_KEY));
    }

    /** True when the manifest asks for launch URLs to be ignored. */
    public static boolean shouldSkipUrl(Context context) {
        Bundle metaData = metaData(context);
        return metaData != null && metaData.getBoolean(SUPPRESS_URLS_KEY, false);
    }

    private static Bundle metaData(Context context) {
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
