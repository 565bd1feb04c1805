package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import ads.client.ResponseInfoParcel;

/**
 * Binder callbacks of a shown rewarded ad, codes 1 to 7 in declaration order. Each may throw
 * RemoteException when the other process is gone.
 */
public interface RewardedAdCallback extends IInterface {
    void onAdOpened() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onUserEarnedReward(IRemoteInfoService rewardItem) throws RemoteException;

    void onRewardedAdFailedToShow(int errorCode) throws RemoteException;

    void onResponseInfoChanged(ResponseInfoParcel responseInfo) throws RemoteException;

    void onVideoComplete() throws RemoteException;

    void onAdDismissed() throws RemoteException;
}
