/*
 * Binder interface for asking a remote SDK for its adapter creator and its version; both calls may
 * throw RemoteException.
 */
package ads.client;

import app.core.AdapterCreator;

import android.os.IInterface;
import android.os.RemoteException;

public interface LiteSdkInfoCallback extends IInterface {
   AdapterCreator getAdapterCreator() throws RemoteException;

   LiteSdkVersion getLiteSdkVersion() throws RemoteException;
}
