package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.telephony.TelephonyManager;

/**
 * Base of the helpers for what differs between Android versions; ServiceLocator picks the one for
 * the device's API level, and each level's helper overrides what changed there.
 */
public class VersionedHelper {
    public final int apiLevel;

    public VersionedHelper(int apiLevel) {
        this.apiLevel = apiLevel;
    }

    /** Before API 24 there is no multi-window mode. */
    public boolean isInMultiWindow(Activity activity, Configuration configuration) {
        return false;
    }

    /** The phone's network type as TelephonyManager reports it; 0 when it cannot be read. */
    public int resolveMode(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephonyManager == null ? 0 : telephonyManager.getNetworkType();
        } catch (SecurityException e) {
            return 0;
        }
    }

    /** The same as {@link #resolveMode(Context)}: the network type PlayerState records. */
    public final int queryNetworkType(Context context) {
        return resolveMode(context);
    }
}
