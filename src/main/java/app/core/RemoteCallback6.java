/*
 * Binder interface with callbacks named start, resume, pause and stop, plus one that carries a
 * response parcel; each may throw RemoteException.
 */
package app.core;

import ads.client.ResponseInfoParcel;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback6 extends IInterface {
    void onEventData(ResponseInfoParcel response) throws RemoteException;
    void onPause() throws RemoteException;
    void onResume() throws RemoteException;
    void onStart() throws RemoteException;
    void onStop() throws RemoteException;
}
