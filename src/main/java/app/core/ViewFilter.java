package app.core;

import android.os.RemoteException;

/**
 * The app's custom renderer: receives the ad's content to render it itself.
 */
public interface ViewFilter {
    void send(NamedValue content) throws RemoteException;
}
