/*
 * Unpacks binder transaction code 1 into two strings, read in order, and forwards them to
 * onAppEvent; every other code returns false without reading the parcel.
 */
package ads.client;

import app.core.BinderStub;
import app.core.ForwardingListener2;
import app.core.ParcelUtils;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppEventListenerStub extends BinderStub implements AppEventListener {
    public static final int DEFAULT_CODE = 0;

    public AppEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 1) {
            return false;
        }
        String readString = data.readString();
        String readString2 = data.readString();
        ParcelUtils.enforceNoDataAvail(data);
        ((ForwardingListener2) this).onAppEvent(readString, readString2);
        reply.writeNoException();
        return true;
    }
}
