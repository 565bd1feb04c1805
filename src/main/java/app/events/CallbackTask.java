/*
 * Deferred task that asks the owner's measurement service for the app instance id, handing over
 * the stored callback to receive it; if the task is cancelled instead, the callback gets a null
 * result.
 */
package app.events;

import android.os.RemoteException;
import app.client.Preconditions;

public final class CallbackTask extends DeferredTask
{
	public final BundleResult callback;

	public final ServiceClient owner;

	public CallbackTask(ServiceClient owner, BundleResult callback)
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
		service.getAppInstanceId(callback);
	}
	
	@Override
	public final void onCancel()
	{
		callback.setResult(null);
	}
}
