package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import ads.client.ResponseInfoParcel;

/**
 * Binder callback of a bidding adapter's load. The call fails with RemoteException when the
 * remote side is gone.
 */
public interface RtbNativeCallback extends IInterface {
    void onRewardedVideo(ResponseInfoParcel info) throws RemoteException;
}
