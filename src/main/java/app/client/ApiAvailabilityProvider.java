package app.client;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Tells whether Google Play services is installed, enabled and new enough on this device.
 */
public class ApiAvailabilityProvider {
    /** The Play services version a client needs unless it asks for another. */
    public static final int DEFAULT_MIN_APK_VERSION = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    public static final ApiAvailabilityProvider DEFAULT = new ApiAvailabilityProvider();

    /**
     * 0 when Play services of at least minApkVersion is usable, otherwise the status code that
     * says why not (for example 1 when it is missing).
     */
    public int checkAvailability(Context context, int minApkVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
