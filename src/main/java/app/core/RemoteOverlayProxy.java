/*
 * Wraps an object loaded at run time and calls its methods by name through reflection, with every
 * call synchronized on the proxy. Some successful calls report their elapsed milliseconds with an
 * event code through the error reporter. Most failures are rethrown as RemoteProxyException with a
 * code. Signal collection instead reports its failure and returns null.
 */
package app.core;

import android.util.Base64;
import android.view.MotionEvent;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Calls methods of a dynamically loaded object by reflection and reports timings and failures.
 */
public final class RemoteOverlayProxy
{
	public final Object remoteObject;
	public final RemoteCallbacks remoteCallbacks;
	public final DiagnosticsReporter remoteLogger;
	public final ErrorReporter remoteErrorReporter;

	/**
	 * Builds a signal request with version 5 and the given bytes as payload. It returns the
	 * serialized request as Base64 with flags 11 (URL-safe, no padding, no wrap). Null input
	 * returns null.
	 */
	public static String toBase64(byte[] data)
	{
		if (data == null) return null;
		SignalRequestBuilder builder = SignalRequest.newBuilder();
		if (builder.dirty)
		{
			builder.ensureOwnCopy();
			builder.dirty = false;
		}
		SignalRequest.setVersion((SignalRequest) builder.message, 5);
		builder.setPayload(ByteSequence.copyFrom(data, 0, data.length));
		return Base64.encodeToString(((SignalRequest) builder.build()).toByteArray(), 11);
	}

	public synchronized final byte[] collectSignals(HashMap signals)
	{
		long start = System.currentTimeMillis();
		try
		{
			Method method = remoteObject.getClass().getDeclaredMethod("xss", Map.class, Map.class);
			// The first map argument is passed as null. Any failure, including a result that is
			// not a byte array, ends in the catch.
			Object result = method.invoke(remoteObject, null, signals);
			return (byte[]) result;
		}
		catch (Exception e)
		{
			long duration = System.currentTimeMillis() - start;
			// Reports code 2007 with the elapsed time and returns null instead of throwing.
			remoteErrorReporter.reportProgress(2007, duration, e, null, null);
			return null;
		}
	}

	public synchronized final void reportTouch(MotionEvent event) throws RemoteProxyException
	{
		long start = System.currentTimeMillis();
		try
		{
			Method method = remoteObject.getClass().getDeclaredMethod("he", Map.class);
			HashMap<Object, Object> params = new HashMap<>();
			// The new Throwable captures the current call stack and is passed along with the event
			// and a null id.
			params.put("t", new Throwable());
			params.put("aid", null);
			params.put("evt", event);
			method.invoke(remoteObject, params);

			long duration = System.currentTimeMillis() - start;
			remoteErrorReporter.reportTick(3003, duration);
		}
		catch (Exception e)
		{
			throw new RemoteProxyException(2005, e);
		}
	}

	public synchronized final void closeProxy() throws RemoteProxyException
	{
		long start = System.currentTimeMillis();
		try
		{
			Method method = remoteObject.getClass().getDeclaredMethod("close");
			method.invoke(remoteObject);

			long duration = System.currentTimeMillis() - start;
			remoteErrorReporter.reportTick(3001, duration);
		}
		catch (Exception e)
		{
			throw new RemoteProxyException(2003, e);
		}
	}

	public synchronized final int getStatus() throws RemoteProxyException
	{
		try
		{
			Method method = remoteObject.getClass().getDeclaredMethod("lcs");
			Object result = method.invoke(remoteObject);
			// Unboxing a null or non-integer result throws, and that failure is rethrown with code
			// 2006.
			return (int) result;
		}
		catch (Exception e)
		{
			throw new RemoteProxyException(2006, e);
		}
	}

	public synchronized final boolean isInitialized() throws RemoteProxyException
	{
		try
		{
			Method method = remoteObject.getClass().getDeclaredMethod("init");
			Object result = method.invoke(remoteObject);
			return (boolean) result;
		}
		catch (Exception e)
		{
			throw new RemoteProxyException(2001, e);
		}
	}

	public RemoteOverlayProxy(Object remoteObject, RemoteCallbacks remoteCallbacks, DiagnosticsReporter remoteLogger, ErrorReporter remoteErrorReporter)
	{
		this.remoteObject = remoteObject;
		this.remoteCallbacks = remoteCallbacks;
		this.remoteLogger = remoteLogger;
		this.remoteErrorReporter = remoteErrorReporter;
	}
}
