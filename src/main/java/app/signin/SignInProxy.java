/*
 * Client-side binder wrapper that sends a request parcel with a given code and waits for the
 * reply. Any exception written by the remote side is rethrown through readException. Both parcels
 * are recycled afterwards, even on failure.
 */
package app.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class SignInProxy implements IInterface {
	public final IBinder binder;
	public final String descriptor;

	public SignInProxy(IBinder remote, String descriptor) {
		this.binder = remote;
		this.descriptor = descriptor;
	}

	@Override
	public final IBinder asBinder() {
		return this.binder;
	}

	public final void transact(Parcel request, int code)
		throws RemoteException
	{
		Parcel reply = Parcel.obtain();

		try {
			// Flags of 0 make this a blocking two-way call, so the reply is filled before
			// readException runs; the caller must not reuse the request parcel after this method
			// returns.
			this.binder.transact(code, request, reply, 0);
			reply.readException();
		} finally {
			request.recycle();
			reply.recycle();
		}

	}
}
