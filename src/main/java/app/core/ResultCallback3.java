/*
 * Binder interface with three callbacks, for a response parcel, a remote interface and an integer
 * progress value; each may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import ads.client.ResponseInfoParcel;

public interface ResultCallback3
        extends IInterface {
    void onResult(ResponseInfoParcel paramResponseInfoParcel)
            throws RemoteException;

    void onEvent(RemoteInterface paramRemoteInterface)
            throws RemoteException;

    void onProgress(int paramInt)
            throws RemoteException;
}
