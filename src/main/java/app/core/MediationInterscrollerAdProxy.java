/*
 * Binder proxy for the remote interscroller ad interface: each call sends a request parcel with a
 * transaction code, reads one reply value and recycles the reply parcel.
 */
package app.core;

import app.wrapper.ImageHandle;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediationInterscrollerAdProxy extends ProxyBase implements MediationInterscrollerAdService {
    public MediationInterscrollerAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
    }

    @Override // app.core.RemoteServiceInterface
    public final boolean isReady() throws RemoteException {
        Parcel parcel = transactForReply(obtainParcel(), 2);
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        // Transaction 2 replies with an int, and any non-zero value means ready.
        boolean ready = parcel.readInt() != 0;
        parcel.recycle();
        return ready;
    }

    @Override // app.core.RemoteServiceInterface
    public final ImageHandle getService() throws RemoteException {
        Parcel parcel = transactForReply(obtainParcel(), 1);
        // Transaction 1 replies with a binder that is wrapped as an ImageHandle.
        ImageHandle handle = ImageHandle.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return handle;
    }
}
