package ads.client;

import app.core.AdapterCreator;

import android.content.Context;
import android.os.RemoteException;

/**
 * The ad manager creator of the Google Play services module (ClientApiBridge.remoteBuilder): makes
 * the ad manager of one ad unit at one size; type says which kind of manager.
 */
public interface AdManagerBuilder {
    AdService createAdManager(Context context, AdSizeParcel adSize, String adUnitId, AdapterCreator adapterCreator,
            int type) throws RemoteException;
}
