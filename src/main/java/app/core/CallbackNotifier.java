package app.core;

import android.os.RemoteException;

/**
 * Hands a stored result to a remote callback.
 */
public interface CallbackNotifier {
    void notifyCallback(Object callback) throws RemoteException;
}
