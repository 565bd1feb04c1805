package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a reward item held in another process: code 1 reads its type, code 2 its
 * amount.
 */
public final class RewardItemProxy extends BinderProxyBase implements IRemoteInfoService {
    public RewardItemProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.reward.client.IRewardItem");
    }

    @Override
    public final String getName() throws RemoteException {
        Parcel reply = transactForResult(obtainParcel(), 1);
        String name = reply.readString();
        reply.recycle();
        return name;
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel reply = transactForResult(obtainParcel(), 2);
        int amount = reply.readInt();
        reply.recycle();
        return amount;
    }
}
