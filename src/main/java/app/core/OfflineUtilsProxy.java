/*
 * Client-side binder proxy for a remote offline-utils interface. Each method packs its arguments
 * into a parcel from ProxyBase and sends it with its own transaction code.
 */
package app.core;

import app.wrapper.ImageHandle;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OfflineUtilsProxy extends ProxyBase implements OfflineUtils {

    public OfflineUtilsProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override
    public final void sendIntent(Intent intent) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, intent);
        // Codes 1, 2 and 3 select the remote method, so they must match the receiving side's
        // numbering.
        transact(parcel, 1);
    }

    @Override
    public final void sendSignal(ImageHandle iObjectWrapper, String str, String str2) throws RemoteException {
        // Arguments are written in the order the remote side reads them: wrapper binder, then both
        // strings.
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBinder(parcel, iObjectWrapper);
        parcel.writeString(str);
        parcel.writeString(str2);
        transact(parcel, 2);
    }

    @Override
    public final void notifyComplete() throws RemoteException {
        Parcel parcel = obtainParcel();
        transact(parcel, 3);
    }
}
