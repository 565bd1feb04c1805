/*
 * Binder stub that takes app-open ad load callbacks from another process and turns each
 * transaction code into a call on this object. Code 1 reads an ad binder and code 3 reads a
 * response-info parcelable, and both are passed on through AdEventForwarder. Code 2 reads an int
 * and drops it. Any other code returns false without writing a reply.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppOpenAdLoadCallbackStub
        extends BinderStub
        implements ResultCallback3 {
    public AppOpenAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 1:
                IBinder binder = data.readStrongBinder();
                RemoteInterface appOpenAd;
                // A null binder is passed on as a null ad, not rejected.
                if (binder == null) {
                    appOpenAd = null;
                } else {
                    // Use the local object when the binder lives in this process
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
                    appOpenAd = local instanceof RemoteInterface ? (RemoteInterface) local : new RemoteInterfaceProxy(binder);
                }
                // This check runs after all arguments are read and before the callback fires.
                ParcelUtils.enforceNoDataAvail(data);
                ((AdEventForwarder) this).onEvent(appOpenAd);
                break;
            case 2:
                data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                break;
            case 3:
                ads.client.ResponseInfoParcel info = (ads.client.ResponseInfoParcel) ParcelUtils.readParcelable(data, ads.client.ResponseInfoParcel.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                ((AdEventForwarder) this).onResult(info);
                break;
            default:
                return false;
        }
        // Only handled codes get here. They write an empty no-exception reply and return true.
        reply.writeNoException();
        return true;
    }
}
