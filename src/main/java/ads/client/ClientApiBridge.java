package ads.client;

import android.content.Context;
import android.os.IBinder;

/**
 * Where the ad SDK's entry points come from: the creators of the Google Play services module
 * (remoteBuilder, null while no module is installed) and the in-app implementation, the class
 * com.google.android.gms.ads.internal.ClientApi, found by name.
 */
public final class ClientApiBridge {
    public static final ClientApiBridge instance = new ClientApiBridge();

    public Object remoteBuilder;

    /** The in-app client API, or null when the app does not carry it. */
    public static AdSignalsFactory localClientApi() {
        try {
            Object api = Class.forName("com.google.android.gms.ads.internal.ClientApi").getDeclaredConstructor().newInstance();
            return api instanceof AdSignalsFactory ? (AdSignalsFactory) api
                    : (AdSignalsFactory) ((IBinder) api).queryLocalInterface("com.google.android.gms.ads.internal.client.IClientApi");
        } catch (ReflectiveOperationException | RuntimeException e) {
            app.core.AdsLog.warn("ClientApi class cannot be loaded.");
            return null;
        }
    }

    /** Records which format the app asks for; the answer is whether the context can show ads. */
    public static boolean checkAdFormat(Context context, String format) {
        app.core.AdsLog.debug("Creating " + format + " ad");
        return context != null;
    }
}
