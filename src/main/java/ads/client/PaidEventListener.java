package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import app.core.PaidEventInfo;

/**
 * Binder interface told of each paid event, with the value the ad earned.
 */
public interface PaidEventListener extends IInterface {
    void onPaidEvent(PaidEventInfo info) throws RemoteException;
}
