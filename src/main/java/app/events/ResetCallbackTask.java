/*
 * Deferred task that requests the session id from the owner's measurement service through the
 * stored callback; on cancellation the callback is completed with a null result instead.
 */
package app.events;

import android.os.RemoteException;
import app.client.Preconditions;

public final class ResetCallbackTask extends DeferredTask
{
	public final BundleResult callback;

	public final ServiceClient owner;

	public ResetCallbackTask(ServiceClient owner, BundleResult callback)
	{
		super(owner, true);
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public final void execute() throws RemoteException
	{
		AppMeasurementService service = owner.service;
		Preconditions.checkNotNull(service);
		service.getSessionId(callback);
	}
	
	@Override
	public final void onCancel()
	{
		callback.setResult(null);
	}
}
