/*
 * Client-side Binder proxy for the ad-load callback: each method fills a parcel obtained from the
 * base class and sends it with the transaction code of the matching remote method.
 */
package ads.client;

import app.core.ParcelUtils;
import app.core.ProxyBase;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdLoadCallbackProxy extends ProxyBase implements AdResultCallback {
    public AdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final void onAdLoaded(ResponseInfoParcel bundleParcelable) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, bundleParcelable);
        // Code 2 carries the response info; onAdFailed uses code 1 and writes no arguments.
        transact(parcel, 2);
    }

    @Override
    public final void onAdFailed() throws RemoteException {
        transact(obtainParcel(), 1);
    }
}
