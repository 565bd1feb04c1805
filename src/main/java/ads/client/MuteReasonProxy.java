/*
 * Reads a mute reason held in another process: each getter sends an empty request parcel with its
 * own transaction code and reads one string from the reply.
 */
package ads.client;

import app.core.ProxyBase;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A mute reason in another process: transaction 1 reads its id, transaction 2 its description.
 */
public final class MuteReasonProxy extends ProxyBase implements MuteReasonInterface {
    public MuteReasonProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public final String getDescription() throws RemoteException {
        // The string is read before the reply is recycled, because a recycled parcel can be reused
        // and its contents lost.
        Parcel reply = transactForReply(obtainParcel(), 2);
        String description = reply.readString();
        reply.recycle();
        return description;
    }

    @Override
    public final String getReasonId() throws RemoteException {
        Parcel reply = transactForReply(obtainParcel(), 1);
        String reasonId = reply.readString();
        reply.recycle();
        return reasonId;
    }
}
