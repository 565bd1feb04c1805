/*
 * Forwards full-screen content callback events to a remote object through an IBinder, with each
 * method sending a parcel under its own fixed transaction code.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppOpenCallbackProxy extends ProxyBase implements RemoteCallback6 {
    public AppOpenCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override
    public final void onEventData(ads.client.ResponseInfoParcel responseInfoParcel) throws RemoteException {
        // Only this event carries a payload; the parcelable is written into the parcel before it
        // is sent with code 3.
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, responseInfoParcel);
        transact(obtainParcel, 3);
    }

    @Override
    public final void onStart() throws RemoteException {
        // Codes do not follow method order: onStop is 1, onPause 2, onStart 4 and onResume 5, and
        // each must match the code the receiving side expects.
        transact(obtainParcel(), 4);
    }

    @Override
    public final void onStop() throws RemoteException {
        transact(obtainParcel(), 1);
    }

    @Override
    public final void onPause() throws RemoteException {
        transact(obtainParcel(), 2);
    }

    @Override
    public final void onResume() throws RemoteException {
        transact(obtainParcel(), 5);
    }
}
