package ads.client;

import app.core.BinderStub;
import app.core.ParcelUtils;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives the ad listener's calls over binder and hands each to the matching method. The codes
 * are those AdListenerProxy sends: 1 left application, 2 failed to load with a code, 3 opened,
 * 4 clicked, 5 impression, 6 loaded, 7 closed, 8 failed with an error parcel.
 */
public abstract class AdEventListenerStub extends BinderStub implements AdEventListener {
    public AdEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    /** The failure that arrives with an error parcel (code 8). */
    public abstract void onAdFailedToLoad(ResponseInfoParcel error) throws RemoteException;

    /** Code 8 under the proxy's name: the failure with an error parcel. */
    @Override
    public final void onAdFailedToShow(ResponseInfoParcel error) throws RemoteException {
        onAdFailedToLoad(error);
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 1:
                onAdLeftApplication();
                break;
            case 2: {
                int errorCode = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                onAdFailedToLoad(errorCode);
                break;
            }
            case 3:
                onAdOpened();
                break;
            case 4:
                onAdClicked();
                break;
            case 5:
                onAdImpression();
                break;
            case 6:
                onAdLoaded();
                break;
            case 7:
                onAdClosed();
                break;
            case 8: {
                ResponseInfoParcel error = ParcelUtils.readParcelable(data, ResponseInfoParcel.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onAdFailedToLoad(error);
                break;
            }
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
