package app.core;

import app.wrapper.ImageHandle;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the offline utils creator: transaction 1 sends the wrapped context, the
 * adapter creator and the SDK version, and reads back the offline utilities.
 */
public final class SessionServiceProxy extends ProxyBase implements ISessionService {
    public SessionServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }

    @Override
    public final SessionHandle createSession(ImageHandle wrapper, AdapterCreator adapterCreator) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBinder(data, wrapper);
        ParcelUtils.writeBinder(data, adapterCreator);
        data.writeInt(223104000);
        Parcel reply = transactForReply(data, 1);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(SessionHandle.DESCRIPTOR);
        return local instanceof SessionHandle ? (SessionHandle) local : new SessionHandle.Proxy(binder);
    }
}
