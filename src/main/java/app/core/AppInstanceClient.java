package app.core;

import android.os.RemoteException;

/**
 * Gives the app instance id of the analytics service.
 */
public interface AppInstanceClient {
    String getAppInstanceId() throws RemoteException;
}
