/*
 * Client-side binder proxy: sendRequest packs an image handle, a callback interface and a
 * parcelable into one parcel and sends it as transaction code 1.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.ImageHandle;

public final class SignalGeneratorProxy extends BinderProxyBase implements RequestService {
    public SignalGeneratorProxy(IBinder binder) {
        // The descriptor string passed to the base identifies the remote interface for the
        // transaction.
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }

    @Override
    public final void sendRequest(ImageHandle imageHandle, SignalCallback callback, ResultParcel params) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The write order must match the order in which the receiving side reads the parcel.
        ParcelUtils.writeBinder(obtainParcel, imageHandle);
        ParcelUtils.writeInterface(obtainParcel, callback);
        ParcelUtils.writeParcelable(obtainParcel, params);
        transact(obtainParcel, 1);
    }
}
