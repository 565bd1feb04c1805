/*
 * Binder proxy for a remote string-event listener: onEvent writes the string into a parcel taken
 * from ProxyBase and sends it as transaction code 1.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class H5AdsEventListenerProxy extends ProxyBase implements AdConfig2 {

    public H5AdsEventListenerProxy(IBinder impl) {
        super(impl, "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
    }

    @Override
    public final void onEvent(String str) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        // Code 1 has to match the code the remote side dispatches to onEvent.
        transact(obtainParcel, 1);

    }

}
