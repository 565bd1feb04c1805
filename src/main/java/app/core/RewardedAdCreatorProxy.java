package app.core;

import app.wrapper.ImageHandle;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the ads module's rewarded ad creator: transaction 1 sends the wrapped context,
 * the ad unit id, the adapter creator and the SDK version, and reads back the rewarded ad's
 * binder.
 */
public final class RewardedAdCreatorProxy extends ProxyBase {
    public RewardedAdCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
    }

    public final IBinder newRewardedAd(ImageHandle wrapper, String adUnitId, AdapterCreator adapterCreator) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBinder(data, wrapper);
        data.writeString(adUnitId);
        ParcelUtils.writeBinder(data, adapterCreator);
        data.writeInt(223104000);
        Parcel reply = transactForReply(data, 1);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
