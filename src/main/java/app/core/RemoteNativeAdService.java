/*
 * A binder interface with three callbacks: a loaded ad, a click carrying response info, and an int
 * error code. Each may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteNativeAdService extends IInterface {
    void onAdLoaded(NativeAdInfo nativeAdInfo) throws RemoteException;
    void onAdClicked(ads.client.ResponseInfoParcel responseInfoParcel) throws RemoteException;
    void onError(int code) throws RemoteException;
}
