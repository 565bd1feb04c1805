/*
 * Client-side Binder proxy that turns each AppMeasurementService call into one synchronous
 * transaction on the wrapped IBinder. Every method follows the same path: newRequestParcel starts
 * a request with the interface token, the method writes its arguments in a fixed order, and
 * transact sends it under a method-specific code, checks the reply for a remote exception and
 * recycles both parcels. The reply carries nothing else, so values come back through the
 * BundleResult binders passed as arguments. Argument order and codes form the wire protocol with
 * the remote side, so changing either breaks the call.
 */
package app.events;

import app.core.ParcelUtils;

import app.wrapper.ImageHandle;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder proxy for the remote app measurement service.
 */
public final class MeasurementServiceProxy
		implements AppMeasurementService, IInterface
{

	/**
	 * Remote endpoint every transaction is sent to; also what asBinder returns.
	 */
	public final IBinder remoteBinder;

	public MeasurementServiceProxy(IBinder iBinder)
	{
		remoteBinder = iBinder;
	}

	public final IBinder asBinder()
	{
		return remoteBinder;
	}
	
	public final void resetAnalyticsData(String string, long number)
			throws RemoteException
	{
		Parcel objectParcel = newRequestParcel();
		objectParcel.writeString(string);
		objectParcel.writeLong(number);
		// Each code is fixed per remote method rather than following method order here, e.g. 23
		// for this call and 24 for getUserPropertyValue, and must match the remote side's
		// numbering.
		transact(objectParcel, 23);
		
	}

	public final void setUserProperty(String origin, String name,
									  ImageHandle value, boolean flag, long timestamp)
			throws RemoteException
	{
		Parcel objectParcel = newRequestParcel();
		objectParcel.writeString(origin);
		objectParcel.writeString(name);
		ParcelUtils.writeBinder(objectParcel, value);
		// Booleans travel as an int, 1 for true and 0 for false; logEvent and getUserProperties
		// use the same encoding.
		objectParcel.writeInt(flag ? 1 : 0);
		objectParcel.writeLong(timestamp);
		transact(objectParcel, 4);
	}

	public final void getUserPropertyValue(String name, long number)
			throws RemoteException
	{
		Parcel objectParcel = newRequestParcel();
		objectParcel.writeString(name);
		objectParcel.writeLong(number);
		transact(objectParcel, 24);
	}

	public final void getConditionalUserProperties(String name1, String name2, BundleResult intent)
			throws RemoteException
	{
		Parcel objectParcel = newRequestParcel();
		objectParcel.writeString(name1);
		objectParcel.writeString(name2);
		ParcelUtils.writeBinder(objectParcel, intent);
		transact(objectParcel, 10);
	}

	public final void logActivityDestroyed(ImageHandle activity, long timestamp)
			throws RemoteException
	{
		Parcel objectParcel = newRequestParcel();
		ParcelUtils.writeBinder(objectParcel, activity);
		objectParcel.writeLong(timestamp);
		transact(objectParcel, 28);
	}
	
	public final void setCurrentScreen(ImageHandle activity, String screenName, String screenClass, long timestamp)
			throws RemoteException
	{
		Parcel objectParcel = newRequestParcel();
		ParcelUtils.writeBinder(objectParcel, activity);
		objectParcel.writeString(screenName);
		objectParcel.writeString(screenClass);
		objectParcel.writeLong(timestamp);
		transact(objectParcel, 15);
	} 

	public final void setConsentBundle(Bundle bundle, long timestamp)
			throws RemoteException
	{
		Parcel objectParcel = newRequestParcel();
		ParcelUtils.writeParcelable(objectParcel, bundle);
		objectParcel.writeLong(timestamp);
		transact(objectParcel, 44);
	}

	public final void getCachedAppInstanceId(BundleResult object)
			throws RemoteException
	{
		// Methods that take only a BundleResult send just the interface token and the callback
		// binder; the answer arrives later through that callback, not in the reply.
		Parcel objectParcel = newRequestParcel();
		ParcelUtils.writeBinder(objectParcel, object);
		transact(objectParcel, 16);
	}

	public final void logActivityStarted(ImageHandle activity, long timestamp)
			throws RemoteException
	{
		Parcel objectParcel = newRequestParcel();
		ParcelUtils.writeBinder(objectParcel, activity);
		objectParcel.writeLong(timestamp);
		transact(objectParcel, 25);
	}

	public final void getCurrentScreenName(BundleResult object)
			throws RemoteException
	{
		Parcel objectParcel = newRequestParcel();
		ParcelUtils.writeBinder(objectParcel, object);
		transact(objectParcel, 17);
	}

	public final void logEvent(String origin, String name, Bundle
			params, boolean firstFlag, boolean secondFlag, long timestamp) throws RemoteException {
		Parcel objectParcel = this.newRequestParcel();
		objectParcel.writeString(origin);
		objectParcel.writeString(name);
		ParcelUtils.writeParcelable(objectParcel, params);
		objectParcel.writeInt(firstFlag ? 1 : 0);
		objectParcel.writeInt(secondFlag ? 1 : 0);
		objectParcel.writeLong(timestamp);
		this.transact(objectParcel, 2);
	}

	public final void getCurrentScreenClass(ImageHandle activity, long timestamp)
			throws RemoteException
	{
		Parcel objectParcel = newRequestParcel();
		ParcelUtils.writeBinder(objectParcel, activity);
		objectParcel.writeLong(timestamp);
		transact(objectParcel, 26);
	}

	public final void getSessionTimeout(ImageHandle activity, long timestamp)
			throws RemoteException
	{
		Parcel objectParcel = newRequestParcel();
		ParcelUtils.writeBinder(objectParcel, activity);
		objectParcel.writeLong(timestamp);
		transact(objectParcel, 29);
	}

	public final void logEventBatch(ImageHandle wrapper, EventParcel eventParcel, long timestamp)
			throws RemoteException
	{
		Parcel objectParcel = newRequestParcel();
		ParcelUtils.writeBinder(objectParcel, wrapper);
		ParcelUtils.writeParcelable(objectParcel, eventParcel);
		objectParcel.writeLong(timestamp);
		transact(objectParcel, 1);
	}

	public final void setDefaultEventParameters(Bundle bundle, long timestamp)
			throws RemoteException
	{
		// This layout, bundle then timestamp, is shared with setConsentBundle; the two differ only
		// in code, 8 versus 44.
		Parcel parcel = newRequestParcel();
		ParcelUtils.writeParcelable(parcel, bundle);
		parcel.writeLong(timestamp);
		transact(parcel, 8);
	}

	public final void getSessionId(BundleResult object)
			throws RemoteException
	{
		Parcel objectParcel = newRequestParcel();
		ParcelUtils.writeBinder(objectParcel, object);
		transact(objectParcel, 22);
	}

	public final void saveActivityState(ImageHandle activity,
										BundleResult callback,
										long timestampInMilliseconds)
			throws RemoteException
	{
		Parcel objectParcel = newRequestParcel();
		ParcelUtils.writeBinder(objectParcel, activity);
		ParcelUtils.writeBinder(objectParcel, callback);
		objectParcel.writeLong(timestampInMilliseconds);
		transact(objectParcel, 31);
	}

	public final void getAppIdFor(String packageNameString, BundleResult callback)
			throws RemoteException
	{
		Parcel objectParcel = newRequestParcel();
		objectParcel.writeString(packageNameString);
		ParcelUtils.writeBinder(objectParcel, callback);
		transact(objectParcel, 6);
	}

	public final void setEventDefaults(Bundle bundle, String name1, String name2)
			throws RemoteException
	{
		// The two strings are written before the bundle even though the bundle is the first
		// parameter; the parcel order, not the signature, is what the remote side reads.
		Parcel parcel = newRequestParcel();
		parcel.writeString(name1);
		parcel.writeString(name2);
		ParcelUtils.writeParcelable(parcel, bundle);
		transact(parcel, 9);
	}

	public final void logEventAsync(ImageHandle activity, Bundle bundle, long timestamp)
			throws RemoteException
	{
		Parcel objectParcel = newRequestParcel();
		ParcelUtils.writeBinder(objectParcel, activity);
		ParcelUtils.writeParcelable(objectParcel, bundle);
		objectParcel.writeLong(timestamp);
		transact(objectParcel, 27);
	}

	public final void logActivityResumed(ImageHandle activity, long timestamp)
			throws RemoteException
	{
		Parcel objectParcel = newRequestParcel();
		ParcelUtils.writeBinder(objectParcel, activity);
		objectParcel.writeLong(timestamp);
		transact(objectParcel, 30);
	}

	public final void getAppInstanceId(BundleResult callback)
			throws RemoteException {
		Parcel objectParcel = this.newRequestParcel();
		ParcelUtils.writeBinder(objectParcel, callback);
		this.transact(objectParcel, 19);
	}

	public final void getTestFlagValue(BundleResult object)
			throws RemoteException
	{
		Parcel objectParcel = newRequestParcel();
		ParcelUtils.writeBinder(objectParcel, object);
		transact(objectParcel, 21);
	}

	public final void getUserProperties(String origin, String name, boolean flag, BundleResult BundleResult)
			throws RemoteException
	{
		Parcel objectParcel = newRequestParcel();
		objectParcel.writeString(origin);
		objectParcel.writeString(name);
		int i = Parcelable.PARCELABLE_WRITE_RETURN_VALUE;
		objectParcel.writeInt(flag ? 1 : 0);
		ParcelUtils.writeBinder(objectParcel, BundleResult);
		transact(objectParcel, 5);
	}

	public final void registerEventCallback(Bundle bundle, BundleResult object, long timestamp)
			throws RemoteException
	{
		Parcel parcel = newRequestParcel();
		ParcelUtils.writeParcelable(parcel, bundle);
		ParcelUtils.writeBinder(parcel, object);
		parcel.writeLong(timestamp);
		transact(parcel, 32);
	}

	public final void setScreenCallbacks(String message,
										 ImageHandle first,
										 ImageHandle second,
										 ImageHandle third)
			throws RemoteException
	{
		Parcel objectParcel = newRequestParcel();
		// A leading int 5 is written before the message; it is part of this request's fixed layout
		// and must stay first.
		objectParcel.writeInt(5);
		objectParcel.writeString(message);
		ParcelUtils.writeBinder(objectParcel, first);
		ParcelUtils.writeBinder(objectParcel, second);
		ParcelUtils.writeBinder(objectParcel, third);
		transact(objectParcel, 33);
	}

	/**
	 * Sends the request as a blocking two-way call (flags 0, no one-way flag) and takes ownership
	 * of the request parcel: it is recycled in the finally block whether the call succeeds or
	 * fails, so callers must not use it afterwards.
	 */
	public final void transact(Parcel parcel, int code)
	{
		try {
			Parcel reply = Parcel.obtain();
			try
			{
				remoteBinder.transact(code, parcel, reply, 0);
				// Rethrows any exception the remote side wrote into the reply, so a remote failure
				// surfaces in the caller instead of being dropped.
				reply.readException();
				return;
			}
			finally
			{
				// Both parcels return to the pool on every path, including when transact or
				// readException throws.
				parcel.recycle();
				reply.recycle();
			}
		}
		
		catch (Throwable failure)
		{
			// rethrowUnchecked never returns; writing throw lets the compiler treat this branch as
			// ending, and the original exception, such as a RemoteException, reaches the caller
			// unchanged even though transact declares none.
			throw rethrowUnchecked(failure);
		}

	}

	/**
	 * Every request must begin with the interface token so the receiving stub can check that the
	 * caller targets the interface it implements; arguments are appended after it.
	 */
	public final Parcel newRequestParcel()
	{
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
		
		return parcel;
	}

	// Rethrows any throwable, checked ones included, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased at runtime, so a checked exception passes through
		// without a compile-time throws requirement.
		throw (T) thrown;
	}

}
