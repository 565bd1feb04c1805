/*
 * Binder callback interface through which a service reports that it closed and passes string
 * messages.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdServiceCallback extends IInterface {
    void onClosed() throws RemoteException;
    void onMessage(String str) throws RemoteException;
}
