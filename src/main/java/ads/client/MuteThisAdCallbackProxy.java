/*
 * Binder proxy for a mute-this-ad listener whose single call, onComplete, sends transaction code 1
 * with no arguments.
 */
package ads.client;

import app.core.ProxyBase;

import android.os.IBinder;
import android.os.RemoteException;

public final class MuteThisAdCallbackProxy extends ProxyBase implements Callback {
    public MuteThisAdCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    @Override
    public final void onComplete() throws RemoteException {
        transact(obtainParcel(), 1);
    }
}
