/*
 * Sends ad requests to the remote request service and reads no reply. Each method fills a parcel
 * with its argument followed by the listener's binder, then calls transact under that request's
 * code. Results come back through the listener whose binder travels with the request.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of {@link RemoteRequestService} across processes: each request writes its argument
 * and the listener's binder and goes out under the code {@link AdRequestServiceStub} reads it
 * with (4 banner, 5 interstitial, 6 rewarded, 7 by URL).
 */
public final class RemoteRequestServiceProxy extends BinderProxyBase implements RemoteRequestService {
    public RemoteRequestServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    @Override
    public final void requestBannerAd(AdRequestInfoParcel info, StreamingResponseListener callback) throws RemoteException {
        Parcel data = obtainParcel();
        // The request info is written before the listener's binder, and the stub must read them
        // back in that same order; swapping the two lines would misalign the parcel.
        ParcelUtils.writeParcelable(data, info);
        ParcelUtils.writeBinder(data, callback);
        transact(data, 4);
    }

    @Override
    public final void requestInterstitialAd(AdRequestInfoParcel info, StreamingResponseListener callback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, info);
        ParcelUtils.writeBinder(data, callback);
        transact(data, 5);
    }

    @Override
    public final void requestRewardedAd(AdRequestInfoParcel info, StreamingResponseListener callback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, info);
        ParcelUtils.writeBinder(data, callback);
        transact(data, 6);
    }

    @Override
    public final void requestAdByUrl(String url, StreamingResponseListener callback) throws RemoteException {
        Parcel data = obtainParcel();
        // The URL request carries a plain string where the other three requests carry an
        // AdRequestInfoParcel; the listener's binder still follows it.
        data.writeString(url);
        ParcelUtils.writeBinder(data, callback);
        transact(data, 7);
    }
}
