/*
 * Sends listener calls to another process: each call writes its one argument into a parcel and
 * sends it under a method code.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import ads.client.ResponseInfoParcel;

/**
 * Client side of {@link StreamingResponseListener} across processes: the response descriptor goes
 * out under code 1, an error under code 2.
 */
public final class StreamingResponseListenerProxy extends ProxyBase implements StreamingResponseListener {
    public StreamingResponseListenerProxy(IBinder binder) {
        // The receiving side must use this same interface name, or the calls will not be accepted.
        super(binder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final void onDescriptor(ParcelFileDescriptor descriptor) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, descriptor);
        // The code tells the receiver which method to run: 1 for a descriptor and 2 for an error.
        transact(data, 1);
    }

    @Override
    public final void onErrorReceived(ResponseInfoParcel errorInfo) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, errorInfo);
        transact(data, 2);
    }
}
