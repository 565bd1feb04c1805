/*
 * Binder interface with one callback that receives a ServiceInterface2 and may throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteAdCallback2 extends IInterface {
    void onAdEvent(ServiceInterface2 service) throws RemoteException;
}
