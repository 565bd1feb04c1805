/*
 * Binder callback interface for rewarded ad events; onRewarded carries the response info while the
 * other calls take no arguments.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface RewardedCallback extends IInterface {
    void onRewarded(ResponseInfoParcel responseInfoParcel) throws RemoteException;

    void onVideoStarted() throws RemoteException;

    void onVideoEnded() throws RemoteException;

    void onRewardedAdLoaded() throws RemoteException;

    void onAdDismissed() throws RemoteException;
}
