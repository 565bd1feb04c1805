package app.core;

import android.os.RemoteException;

/**
 * One call to a remote object, made when notifyRemote runs; it may fail with RemoteException when
 * the remote process is gone.
 */
public interface RemoteNotification {
    void notifyRemote() throws RemoteException;
}
