/*
 * Binder proxy that sends app-open load callbacks across processes: each method obtains a parcel
 * from the base class, writes its single argument and transacts with a fixed code under the
 * interface descriptor passed to the superclass.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.client.ResponseInfoParcel;

public final class AppOpenLoadCallbackProxy extends BinderProxyBase implements ResultCallback3 {
    public AppOpenLoadCallbackProxy(IBinder ibinder) {
        super(ibinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }

    @Override
    public final void onResult(ResponseInfoParcel responseinfoparcel) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, responseinfoparcel);
        // Code 3 carries a response parcel, 1 a binder and 2 an int; the receiving side must use
        // the same codes.
        transact(parcel, 3);
    }

    @Override
    public final void onEvent(RemoteInterface remoteinterface) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBinder(parcel, remoteinterface);
        transact(parcel, 1);
    }

    @Override
    public final void onProgress(int i) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        transact(parcel, 2);
    }
}
