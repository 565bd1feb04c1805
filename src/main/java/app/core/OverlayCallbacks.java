/*
 * Binder interface for overlay callbacks: connect, disconnect, cancel, stop, failure and retry
 * events, an int error code, and a result passed as a ServiceInterface. Every method may throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface OverlayCallbacks extends IInterface {
    void onCancel() throws RemoteException;

    void onDisconnect() throws RemoteException;

    void onError(int i) throws RemoteException;

    void onStop() throws RemoteException;

    void notifyResult(ServiceInterface iObjectWrapper) throws RemoteException;

    void onFailure() throws RemoteException;

    void onConnect() throws RemoteException;

    void onRetry() throws RemoteException;
}
