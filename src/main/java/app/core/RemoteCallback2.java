/*
 * Binder callback interface reporting a start event and integer progress values.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback2 extends IInterface
{
    void onStarted() throws RemoteException;

    void onProgress(int progress) throws RemoteException;
}
