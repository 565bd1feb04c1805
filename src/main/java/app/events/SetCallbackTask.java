/*
 * Deferred task that hands the stored callback to getTestFlagValue on the owner's measurement
 * service; if the task is cancelled, the callback is given a null result instead.
 */
package app.events;

import android.os.RemoteException;
import app.client.Preconditions;

public final class SetCallbackTask extends DeferredTask
{
	public final BundleResult callback;

	public final ServiceClient owner;

	public SetCallbackTask(ServiceClient owner, BundleResult callback)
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
		service.getTestFlagValue(callback);
	}
	
	@Override
	public final void onCancel()
	{
		callback.setResult(null);
	}
}
