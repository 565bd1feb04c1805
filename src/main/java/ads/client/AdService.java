package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import app.core.AdEventForwarder;

/**
 * Remote manager of one ad: it takes the ad's options and event listener, loads it for a request,
 * pauses and destroys it, and hands out the controller of its video.
 */
public interface AdService extends IInterface {
    void setOptions(AdOptionsParcel options) throws RemoteException;

    void setEventForwarder(AdEventForwarder forwarder) throws RemoteException;

    /** Starts loading the ad; false when the request could not be started. */
    boolean loadAd(AdRequest request) throws RemoteException;

    void pause() throws RemoteException;

    void destroy() throws RemoteException;

    MediationAdapter getMediationAdapter() throws RemoteException;

    /** The view the loaded ad is shown in, to be put in the banner view; null when there is none. */
    default android.view.View getAdFrame() {
        return null;
    }
}
