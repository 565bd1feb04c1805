/*
 * Binder endpoint that receives sign-in callbacks under the interface descriptor it attaches in
 * its constructor. onTransact checks the interface token, then unmarshals the arguments for each
 * known code in order. Only the extended-response code hands its result on, to a callback reached
 * by casting this object. After every handled code the reply is marked as free of exceptions, and
 * unknown codes return false.
 */
package app.signin;

import app.common.ConnectionResult;

import signin.ExtendedResponse;
import signin.ExtendedResponseCallback;
import signin.ExtendedResponseCallbackStub;
import signin.ScopeListResult;
import signin.SignInResult;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInStub extends Binder implements IInterface
{
	public SignInStub()
	{
		this.attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
	}

	@Override
	public final IBinder asBinder()
	{
		return this;
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
		throws RemoteException
	{
		// Codes above the last user transaction code, 0xFFFFFF, are system transactions handled by
		// Binder. If Binder declines such a code, it falls through to the switch and ends at
		// default, returning false.
		if (code > 16777215)
		{
			if (super.onTransact(code, data, reply, flags))
			{
				return true;
			}
		} else
		{
			// Ordinary calls must begin with this interface's token; a mismatch makes
			// enforceInterface throw before any argument is read.
			data.enforceInterface(this.getInterfaceDescriptor());
		}
		// The cast requires the runtime object to be an ExtendedResponseCallbackStub.
		ExtendedResponseCallback callback = (ExtendedResponseCallbackStub)this;

		// Only code 8 is forwarded; the other known codes just read their arguments.
		switch (code) {
			case 3:
				{
					ConnectionResult connectionStatus = ParcelReader.readTypedObject(data, ConnectionResult.CREATOR);
					SignInResult signInResult = ParcelReader.readTypedObject(data, SignInResult.CREATOR);
					break;
				}
			case 4:
				{
					Status status = ParcelReader.readTypedObject(data, Status.CREATOR);
					break;
				}
			case 6:
				{
					Status status = ParcelReader.readTypedObject(data, Status.CREATOR);
					break;
				}
			case 7:
				{
					Status status = ParcelReader.readTypedObject(data, Status.CREATOR);
					GoogleSignInAccount account = ParcelReader.readTypedObject(data, GoogleSignInAccount.CREATOR);
					break;
				}
			case 8:
				callback.onExtendedResponse(ParcelReader.readTypedObject(data, ExtendedResponse.CREATOR));
				break;
			case 9:
				{
					ScopeListResult scopeListResult = ParcelReader.readTypedObject(data, ScopeListResult.CREATOR);
					break;
				}
			default:
				return false;
		}
		// Tells the caller's readException that the call completed without a remote exception.
		reply.writeNoException();
		return true;
	}
}
