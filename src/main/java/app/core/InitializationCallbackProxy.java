/*
 * Sends an initialization-status list across a binder. It writes the list as typed parcelables
 * into a parcel from `obtainParcel` and sends it as transaction code 1.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class InitializationCallbackProxy extends BinderProxyBase implements ListListener {
	public InitializationCallbackProxy(IBinder iBinder) {
		// The descriptor string names the remote interface these transactions are addressed to.
		super(iBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
	}

	@Override
	public final void onListChanged(List list) throws RemoteException {
		Parcel parcel = obtainParcel();
		parcel.writeTypedList(list);
		transact(parcel, 1);
	}
}
