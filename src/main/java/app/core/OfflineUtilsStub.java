/*
 * Turns incoming binder transactions into OfflineUtils calls: codes 1 to 3 read their arguments,
 * call sendIntent, sendSignal or notifyComplete, and write a no-exception reply.
 */
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.ImageHandle;

/**
 * Dispatches binder transactions for the offline utils interface.
 */
public abstract class OfflineUtilsStub extends BinderStub implements OfflineUtils {
	public static final int DEFAULT_CODE = 0;
	
	public OfflineUtilsStub() {
		super("com.google.android.gms.ads.internal.offline.IOfflineUtils");
	}

	@Override
	public final boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
		switch (code) {
		case 1: {
			// Each code calls the matching OfflineUtils method of this binder's implementation.
			Intent param2 = (Intent) ParcelUtils.readParcelable(data, Intent.CREATOR);
			// Argument reading ends with this check against leftover data, before the call is
			// made.
			ParcelUtils.enforceNoDataAvail(data);
			sendIntent(param2);
			reply.writeNoException();
			return true;
		}
		case 2: {
			// Reads must follow the parcel's order: the binder first, then the two strings.
			ImageHandle param2 = ImageHandle.Stub.asInterface(data.readStrongBinder());
			String param3 = data.readString();
			String param4 = data.readString();
			ParcelUtils.enforceNoDataAvail(data);
			sendSignal(param2, param3, param4);
			reply.writeNoException();
			return true;
		}
		case 3: {
			notifyComplete();
			reply.writeNoException();
			return true;
		}
		}
		// Any other code returns false and leaves reply untouched.
		return false;
	}
}
