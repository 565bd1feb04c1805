package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Hears that the ad inspector was closed, with the error it closed on (null for none).
 */
public interface AdInspectorClosedListener extends IInterface {
    void onAdInspectorClosed(ResponseInfoParcel error) throws RemoteException;
}
