/*
 * Binder interface whose one call delivers a string event and may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface StringEventListener extends IInterface {
    void onEvent(String str) throws RemoteException;

}
