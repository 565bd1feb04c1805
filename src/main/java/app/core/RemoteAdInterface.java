package app.core;

import android.os.RemoteException;

import ads.client.AdRequest;
import app.wrapper.ImageHandle;

/**
 * The ad service a RemoteAdClient calls: it takes the callback told the adapters' initialization
 * statuses, the wrapped context the ad shows over, and loads ads for a request, reporting the
 * outcome to the load callback. Every call can throw RemoteException when the service is remote.
 */
public interface RemoteAdInterface {
    void setInitCallback(ListListener callback) throws RemoteException;

    void setWrappedContext(ImageHandle context) throws RemoteException;

    void loadAd(AdRequest adRequest, RewardCallback callback) throws RemoteException;
}
