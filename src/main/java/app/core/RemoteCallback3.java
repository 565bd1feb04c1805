/*
 * Callback that takes one result object and may throw RemoteException, as cross-process calls can.
 */
package app.core;

import android.os.RemoteException;

public interface RemoteCallback3
{

    public abstract void onResult(Object obj)
        throws RemoteException;
}
