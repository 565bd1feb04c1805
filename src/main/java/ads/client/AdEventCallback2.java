/*
 * Binder interface with one event callback that takes no arguments and may throw RemoteException.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventCallback2 extends IInterface {
    void onEvent() throws RemoteException;
}
