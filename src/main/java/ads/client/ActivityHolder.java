package ads.client;

import android.content.Context;
import android.os.RemoteException;

import app.core.AdsLog;

/**
 * One call into the ad SDK's entry points. It goes to the Google Play services module's creator
 * first; while no module is installed that gives nothing, and the in-app client API answers. With
 * neither, the fallback value is handed back.
 */
public abstract class ActivityHolder {

    /** The value handed back when neither entry point answers. */
    public abstract Object createAdView();

    /** Through the module's creator (ClientApiBridge.remoteBuilder). */
    public abstract Object loadAd() throws RemoteException;

    /** Through a client API. */
    public abstract Object loadAdWithRequest(AdSignalsFactory clientApi) throws RemoteException;

    public final Object call(Context context, boolean localOnly) {
        Object result = null;
        if (!localOnly && ClientApiBridge.instance.remoteBuilder != null) {
            try {
                result = loadAd();
            } catch (RemoteException | RuntimeException e) {
                AdsLog.warn("Cannot invoke remote loader: " + e);
            }
        }
        if (result == null) {
            AdSignalsFactory clientApi = ClientApiBridge.localClientApi();
            if (clientApi != null) {
                try {
                    result = loadAdWithRequest(clientApi);
                } catch (RemoteException e) {
                    AdsLog.warn("Cannot invoke local loader using ClientApi class: " + e);
                }
            }
        }
        return result != null ? result : createAdView();
    }

    /** Same as call: creates the object through the entry points, with the fallback last. */
    public final Object create(Context context, boolean localOnly) {
        return call(context, localOnly);
    }
}
