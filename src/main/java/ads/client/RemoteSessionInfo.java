package ads.client;

import android.os.RemoteException;

/**
 * What a loaded ad tells of the load that brought it, over binder: the class name of the
 * mediation adapter that answered.
 */
public interface RemoteSessionInfo {
    String getHostPackage() throws RemoteException;
}
