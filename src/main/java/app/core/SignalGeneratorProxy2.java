/*
 * Client-side Binder proxy for a remote signal generator creator. generateSignals writes two
 * binders and a fixed integer, sends transaction code 2, and turns the returned binder into a
 * RequestService.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.ImageHandle;

public final class SignalGeneratorProxy2 extends ProxyBase
        implements SignalGenerator {

    public SignalGeneratorProxy2(IBinder remote) {
        super(remote,
                "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
    }

    @Override
    public final RequestService generateSignals(
            ImageHandle wrapper,
            AdapterCreator adapterCreator)
            throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBinder(parcel, wrapper);
        ParcelUtils.writeBinder(parcel, adapterCreator);
        // The two binders and this integer are written in the order the remote side reads
        // them. Changing the order breaks the call.
        parcel.writeInt(223104000);
        // transactForReply returns the reply Parcel, which replaces the request variable and is
        // read from here on.
        parcel = transactForReply(parcel, 2);
        IBinder result = parcel.readStrongBinder();
        RequestService requestService;
        // A null binder in the reply gives a null result.
        if (result == null) {
            requestService = null;
        } else {
            IInterface localInterface =
                    result.queryLocalInterface(
                            "com.google.android.gms.ads.internal.signals.ISignalGenerator");
            // When the binder lives in this process, queryLocalInterface returns the local object,
            // which is used directly; otherwise the binder is wrapped in a SignalGeneratorProxy.
            if (localInterface instanceof RequestService) {
                requestService =
                        (RequestService) localInterface;
            } else {
                requestService =
                        new SignalGeneratorProxy(
                                result);
            }
        }
        // Only the reply Parcel is recycled here, after the binder has been read from it.
        parcel.recycle();
        return requestService;
    }
}
