/*
 * Binder interface whose single call hands over a RemoteDataService and may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback5 extends IInterface {
    void onResult(RemoteDataService remoteDataService) throws RemoteException;
}
