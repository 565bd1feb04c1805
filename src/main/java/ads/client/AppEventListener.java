package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives the app events an ad sends: a name and its data.
 */
public interface AppEventListener extends IInterface {
    void onAppEvent(String name, String info) throws RemoteException;
}
