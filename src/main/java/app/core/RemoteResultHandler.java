package app.core;

import android.os.RemoteException;

/**
 * An action run on a listener that may live in another process.
 */
public interface RemoteResultHandler {
    void onResult(Object listener) throws RemoteException;
}
