/*
 * Binder-facing listener for ad lifecycle events; every method can throw RemoteException because
 * the listener may live in another process.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventListener extends IInterface {
    void onAdOpened() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAdFailedToShow(ResponseInfoParcel responseInfoParcel) throws RemoteException;

    void onAdLoaded() throws RemoteException;

    /**
     * EventRunnable case 0 calls this with failure code 1 when a lite interstitial fails.
     */
    void onAdFailedToLoad(int i) throws RemoteException;

    void onAdLeftApplication() throws RemoteException;
}
