package ads.client;

import app.core.ProxyBase;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy that forwards ad metadata change events to a remote listener.
 */
public final class AdMetadataListenerProxy extends ProxyBase
        implements AdMetadataChangedListener {
    public AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final void onEvent() throws RemoteException {
        // Sends transaction code 1 with no arguments added; the remote side must treat code 1 as
        // this event.
        Parcel obtainParcel = obtainParcel();
        transact(obtainParcel, 1);
    }
}
