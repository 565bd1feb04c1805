/*
 * A binder stub that decodes incoming transactions for the rewarded video mediation listener and
 * forwards each one to the matching callback. dispatchTransact switches on the transaction code,
 * reads the arguments from the request parcel in wire order, calls ParcelUtils.enforceNoDataAvail,
 * and then invokes the callback. Handled codes write a no-exception header to the reply and return
 * true. Unknown codes return false without touching the reply.
 */
package app.core;

import app.wrapper.ImageHandle;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MediationRewardedVideoAdListenerStub extends BinderStub implements MediationRewardedVideoAdListener {
    public MediationRewardedVideoAdListenerStub() {
        // Interface descriptor passed to BinderStub; the remote caller must use the same token.
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    @Override
    public final boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        switch (i) {
            case 1: {
                app.wrapper.ImageHandle handle = app.wrapper.ImageHandle.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                onAdLoaded(handle);
                break;
            }
            case 2:
                // Codes 2 and 10 still read their binder argument, and code 2 also reads an int,
                // to consume the wire arguments. Those values are dropped because the callbacks
                // take no parameters.
                app.wrapper.ImageHandle.Stub.asInterface(parcel.readStrongBinder());
                parcel.readInt();
                ParcelUtils.enforceNoDataAvail(parcel);
                onAdOpened();
                break;
            case 3: {
                app.wrapper.ImageHandle handle = app.wrapper.ImageHandle.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                onAdStarted(handle);
                break;
            }
            case 4: {
                app.wrapper.ImageHandle handle = app.wrapper.ImageHandle.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                onAdClosed(handle);
                break;
            }
            case 5: {
                app.wrapper.ImageHandle handle = app.wrapper.ImageHandle.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                onAdRewarded(handle);
                break;
            }
            case 6: {
                app.wrapper.ImageHandle handle = app.wrapper.ImageHandle.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                onAdLeftApplication(handle);
                break;
            }
            case 7: {
                app.wrapper.ImageHandle handle = app.wrapper.ImageHandle.Stub.asInterface(parcel.readStrongBinder());
                // Code 7 reads a ResponseInfoParcel after the binder, using its CREATOR, and
                // passes both to the callback.
                ads.client.ResponseInfoParcel event = (ads.client.ResponseInfoParcel) ParcelUtils.readParcelable(parcel, ads.client.ResponseInfoParcel.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                onAdFailedToLoad(handle, event);
                break;
            }
            case 8: {
                app.wrapper.ImageHandle handle = app.wrapper.ImageHandle.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                onAdCompleted(handle);
                break;
            }
            case 9: {
                app.wrapper.ImageHandle handle = app.wrapper.ImageHandle.Stub.asInterface(parcel.readStrongBinder());
                // Code 9 carries an int after the binder, and it is passed as the callback's
                // second argument.
                int value = parcel.readInt();
                ParcelUtils.enforceNoDataAvail(parcel);
                onAdFailed(handle, value);
                break;
            }
            case 10:
                app.wrapper.ImageHandle.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                onVideoStarted();
                break;
            case 11: {
                app.wrapper.ImageHandle handle = app.wrapper.ImageHandle.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                onVideoCompleted(handle);
                break;
            }
            case 12:
                // Code 12 reads a Bundle and discards it. No callback runs, but the call is still
                // acknowledged.
                ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            default:
                return false;
        }
        // Only handled codes reach this point. The reply gets its no-exception header before true
        // is returned.
        parcel2.writeNoException();
        return true;
    }
}
