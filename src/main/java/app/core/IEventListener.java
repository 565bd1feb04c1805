/*
 * Binder-style interface for delivering a response parcel; delivery may fail with RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface IEventListener extends IInterface {
    void notifyEvent(ads.client.ResponseInfoParcel response) throws RemoteException;
}
