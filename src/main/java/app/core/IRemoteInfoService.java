/*
 * Binder interface with two remote calls returning a version number and a name, each able to throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteInfoService extends IInterface {
    int getVersion() throws RemoteException;

    String getName() throws RemoteException;
}
