package app.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The service broker on the far side of a binder: onResult sends the client's callback binder and
 * its settings as one call.
 */
public final class BrokerProxy implements ResultCallback {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.IGmsServiceBroker";

    public final IBinder remote;

    public BrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    // A broker in this process is used directly; any other binder is wrapped.
    public static ResultCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        android.os.IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ResultCallback) {
            return (ResultCallback) local;
        }
        return new BrokerProxy(binder);
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onResult(ClientWrapper client, ClientSettings settings) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(client != null ? client.asBinder() : null);
            if (settings != null) {
                data.writeInt(1);
                settings.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(46, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
