/*
 * Deferred task that passes the stored name and callback to getAppIdFor on the owner's measurement
 * service; if the task is cancelled instead, the callback is given a null result.
 */
package app.events;

import android.os.RemoteException;
import app.client.Preconditions;

public final class GetStringCallbackTask extends DeferredTask
{
	public final BundleResult callback;
	public final String name;
	
	public final ServiceClient owner;

	public GetStringCallbackTask(ServiceClient owner, String name, BundleResult callback)
	{
		super(owner, true);
		this.owner = owner;
		this.name = name;
		this.callback = callback;
	}

	@Override
	public final void execute() throws RemoteException
	{
		AppMeasurementService service = owner.service;
		Preconditions.checkNotNull(service);
		service.getAppIdFor(name, callback);
	}

	@Override
	public final void onCancel()
	{
		callback.setResult(null);
	}
}
