/*
 * Binder stub for the signal callback interface that decodes incoming transactions by code and
 * forwards them to the ResultCallbackAdapter it must actually be. Code 1 reads two strings and
 * drops them, code 2 passes one string to onTokenReceived, and code 3 passes a Bundle and two
 * strings to onCustomEvent. Every handled code replies with no exception.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SignalCallbackStub extends BinderStub implements SignalCallback {
    public SignalCallbackStub() {
        super("com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel parcel, Parcel parcel2) throws RemoteException {
        if (code == 1) {
            parcel.readString();
            parcel.readString();
            // Throws if the caller sent more data than this code expects, so stray trailing values
            // are not ignored silently.
            ParcelUtils.enforceNoDataAvail(parcel);
        } else if (code == 2) {
            String readString = parcel.readString();
            ParcelUtils.enforceNoDataAvail(parcel);
            ((ResultCallbackAdapter) this).onTokenReceived(readString);
        } else {
            // Unknown codes return false so the base Binder handling can take them, and no reply
            // is written for them.
            if (code != 3) {
                return false;
            }
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            // The Bundle is read last, but it is passed first to onCustomEvent, ahead of the two
            // strings.
            Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            ((ResultCallbackAdapter) this).onCustomEvent(bundle, readString2, readString3);
        }
        parcel2.writeNoException();
        return true;
    }
}
