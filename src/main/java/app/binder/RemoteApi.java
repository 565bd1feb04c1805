package app.binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The app set service as the client sees it: the binder and the interface token every call
 * carries.
 */
public final class RemoteApi implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteApi(IBinder binder) {
        this.binder = binder;
        this.descriptor = "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
