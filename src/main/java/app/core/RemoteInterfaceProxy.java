/*
 * Client side of the remote app-open ad. Getters send an empty parcel and read one binder from the
 * reply. Setters write their arguments into the parcel (binders, or an int for the flag) and send
 * it without reading a result. Replies are recycled once read.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ads.client.AdService;
import ads.client.NativeAdContent;
import ads.client.PaidEventListener;
import ads.client.ResponseInfoStub;
import app.wrapper.ImageHandle;

/**
 * Proxy of the remote app-open ad: each call is sent under the transaction code that
 * {@link AppOpenAdStub} handles (2 to 7).
 */
public final class RemoteInterfaceProxy extends BinderProxyBase implements RemoteInterface {
    public RemoteInterfaceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
    }

    @Override
    public final AdService getAdService() throws RemoteException {
        Parcel reply = transactForResult(obtainParcel(), 2);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        // A null binder means the remote side gave no ad service, and null is passed straight on
        // to the caller.
        if (binder == null) {
            return null;
        }
        // Only an ad service living in this process can be handed back.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
        // The instanceof check also turns a local object of another type into null, so the cast
        // can never throw.
        return local instanceof AdService ? (AdService) local : null;
    }

    @Override
    public final void setPresentationCallback(AppOpenPresentationCallbackProxy callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBinder(parcel, callback);
        transact(parcel, 3);
    }

    @Override
    public final void show(ImageHandle activity, RemoteCallback6 callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBinder(parcel, activity);
        ParcelUtils.writeBinder(parcel, callback);
        transact(parcel, 4);
    }

    @Override
    public final NativeAdContent getNativeAdContent() throws RemoteException {
        Parcel reply = transactForResult(obtainParcel(), 5);
        NativeAdContent content = ResponseInfoStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return content;
    }

    @Override
    public final void setImmersiveMode(boolean enabled) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The boolean travels as an int, 1 for true and 0 for false, so the stub must read an int
        // at this position in the parcel.
        parcel.writeInt(enabled ? 1 : 0);
        transact(parcel, 6);
    }

    @Override
    public final void setPaidEventListener(PaidEventListener listener) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBinder(parcel, listener);
        transact(parcel, 7);
    }
}
