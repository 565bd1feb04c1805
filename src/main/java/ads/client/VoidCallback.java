/*
 * Declares a remote callback with a single event that takes no arguments.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface VoidCallback extends IInterface {
    void onEvent() throws RemoteException;
}
