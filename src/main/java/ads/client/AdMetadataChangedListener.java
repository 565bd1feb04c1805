package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told that an ad's metadata changed (IOnAdMetadataChangedListener).
 */
public interface AdMetadataChangedListener extends IInterface {
    void onEvent() throws RemoteException;
}
