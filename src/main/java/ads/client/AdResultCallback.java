/*
 * Declares the remote callback that reports whether an ad load succeeded, with its response info,
 * or failed.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdResultCallback extends IInterface {
    void onAdLoaded(final ResponseInfoParcel responseInfo) throws RemoteException;

    void onAdFailed() throws RemoteException;
}
