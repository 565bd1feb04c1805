package app.core;

import android.os.RemoteException;

/**
 * Something to hand to the app measurement service once it is connected.
 */
public interface Writable {
    void write(AppSessionService service) throws RemoteException;
}
