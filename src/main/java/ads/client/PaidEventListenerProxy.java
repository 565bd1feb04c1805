/*
 * Sends paid events to a listener in another process over the IOnPaidEventListener binder, writing
 * the event info into the request parcel.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.core.PaidEventInfo;
import app.core.ParcelUtils;
import app.core.ProxyBase;

/**
 * Client side of a remote PaidEventListener; onPaidEvent sends transaction 1 with the value.
 */
public final class PaidEventListenerProxy extends ProxyBase implements PaidEventListener {
    public PaidEventListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final void onPaidEvent(PaidEventInfo info) throws RemoteException {
        Parcel data = obtainParcel();
        // transact is used here, not transactForReply, so no reply parcel is read or recycled.
        ParcelUtils.writeParcelable(data, info);
        transact(data, 1);
    }
}
