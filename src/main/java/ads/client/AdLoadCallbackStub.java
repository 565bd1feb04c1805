/*
 * Dispatches incoming binder transactions for a load callback: code 2 unpacks a ResponseInfoParcel
 * and calls onAdLoaded, code 1 calls onAdFailed with no arguments, and any other code returns
 * false.
 */
package ads.client;

import app.core.BinderStub;
import app.core.ParcelUtils;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdLoadCallbackStub extends BinderStub implements AdResultCallback {
    public AdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            ResponseInfoParcel response = (ResponseInfoParcel) ParcelUtils.readParcelable(data, ResponseInfoParcel.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            ((AdLoadCallbackWrapper) this).onAdLoaded(response);
        } else {
            ((AdLoadCallbackWrapper) this).onAdFailed();
        }
        // Both handled codes write an empty no-exception reply and return true, marking the
        // transaction as handled.
        reply.writeNoException();
        return true;
    }
}
