/*
 * Binder interface receiving a ClientWrapper and ClientSettings; calls may throw RemoteException.
 */
package app.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
   void onResult(ClientWrapper client, ClientSettings settings) throws RemoteException;
}
