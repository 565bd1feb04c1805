package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a remote service: builds request parcels and sends them one-way over the binder.
 */
public final class ServiceProxy {
    public final IBinder binder;
    public final String descriptor;

    public ServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /** A new request parcel that starts with the interface token. */
    public final CallData obtainData() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return new CallData(parcel);
    }

    /**
     * Writes the argument into the request and sends it one-way as the given transaction; a failed
     * call is logged. The parcel is recycled either way.
     */
    public final void transact(CallData data, int code, Runnable argumentWriter) {
        try {
            argumentWriter.run();
            this.binder.transact(code, data.parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
        } finally {
            data.parcel.recycle();
        }
    }
}
