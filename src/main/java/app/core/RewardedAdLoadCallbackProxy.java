/*
 * A Binder proxy for a rewarded-ad load callback. Each callback writes its arguments into a parcel
 * and sends it with its own transaction code: 1 for ad closed, 2 for the state int and 3 for the
 * response info. The interface descriptor is passed to the parent.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import ads.client.ResponseInfoParcel;

public final class RewardedAdLoadCallbackProxy extends ProxyBase implements RewardCallback {

    @Override
    public final void onState(int i) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(i);
        transact(data, 2);
    }

    @Override
    public final void onEvent(ResponseInfoParcel responseInfo) throws RemoteException {
        Parcel data = obtainParcel();
        // The response info goes through ParcelUtils so it is written in parcelable form.
        ParcelUtils.writeParcelable(data, responseInfo);
        transact(data, 3);
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        Parcel data = obtainParcel();
        transact(data, 1);
    }

    public RewardedAdLoadCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    /** A load callback carries no reward: the rewards go to the ad's own callback. */
    @Override
    public final void onRewarded(RewardItemParcel rewardItem) throws RemoteException {
    }
}
