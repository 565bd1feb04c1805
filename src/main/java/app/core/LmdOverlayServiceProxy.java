/*
 * Client-side binder proxy with three calls. Each call writes its arguments into a fresh parcel in
 * a fixed order and sends it with its own transaction code: 1 for sendCallback, 2 for sendEvent
 * and 3 for sendRequest.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LmdOverlayServiceProxy extends ProxyBase implements AdReportInterface {
    public LmdOverlayServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.lmd.protocol.ILmdOverlayService");
    }

    @Override
    public final void sendCallback(String str, Bundle bundle, AdCallback callback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The receiving side must read the arguments in this same order: string, bundle, then
        // callback binder.
        obtainParcel.writeString(str);
        ParcelUtils.writeParcelable(obtainParcel, bundle);
        ParcelUtils.writeBinder(obtainParcel, callback);
        transact(obtainParcel, 1);
    }

    @Override
    public final void sendEvent(Bundle bundle, AdCallback callback) throws RemoteException {
        // Unlike sendCallback, there is no string here, so the parcel starts directly with the
        // bundle.
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, bundle);
        ParcelUtils.writeBinder(obtainParcel, callback);
        transact(obtainParcel, 2);
    }

    @Override
    public final void sendRequest(Bundle bundle, AdCallback callback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, bundle);
        ParcelUtils.writeBinder(obtainParcel, callback);
        transact(obtainParcel, 3);
    }
}
