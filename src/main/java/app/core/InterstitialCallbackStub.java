/*
 * Decodes incoming Binder transactions for an interstitial callback and forwards each one. Code 2
 * goes to onAdOpened, code 3 to a reward grant, and code 4 to a response handler.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterstitialCallbackStub extends BinderStub implements IEventListener {
    public InterstitialCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
    }

    @Override // app.core.BinderStub
    public final boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        if (i == 2) {
            ResponseCallback responseCallback = (ResponseCallback) this;
            ((ResponseSink) responseCallback.owner.source).onAdOpened();
        } else if (i != 3) {
            if (i != 4) {
                return false;
            }
            ads.client.ResponseInfoParcel responseInfoParcel = (ads.client.ResponseInfoParcel) ParcelUtils.readParcelable(parcel, ads.client.ResponseInfoParcel.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            ((ResponseCallback) this).onResponse(responseInfoParcel);
        } else {
            String readString = parcel.readString();
            ParcelUtils.enforceNoDataAvail(parcel);
            ((ResponseSink) ((ResponseCallback) this).owner.source).onRewardGranted(readString, 0);
        }
        parcel2.writeNoException();
        return true;
    }
}
