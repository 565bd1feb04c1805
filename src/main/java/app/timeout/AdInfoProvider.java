package app.timeout;

import android.content.Context;

import java.io.IOException;

import app.services.ServicesUnavailableException;

/**
 * The advertising id info, as AdvertisingIdClient reads it from Google Play services.
 */
public final class AdInfoProvider {
    private AdInfoProvider() {
    }

    /** The advertising id and whether the user limited ad tracking. */
    public static final class AdInfo {
        public final String id;
        public final boolean limitAdTracking;

        public AdInfo(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }
    }

    /** Blocks while the service answers; not to be called on the main thread. */
    public static AdInfo getAdInfo(Context context) throws IOException, ServicesUnavailableException {
        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
        return new AdInfo(info.id, info.limitAdTrackingEnabled);
    }
}
