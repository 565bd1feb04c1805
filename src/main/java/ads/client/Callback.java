package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told that muting an ad is complete (IMuteThisAdListener).
 */
public interface Callback extends IInterface {
    void onComplete() throws RemoteException;
}
