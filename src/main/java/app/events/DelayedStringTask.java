/*
 * Deferred task that, when executed, passes the stored name and the inherited elapsedRealtime
 * value to getUserPropertyValue on the owner's measurement service.
 */
package app.events;

import android.os.RemoteException;
import app.client.Preconditions;

public final class DelayedStringTask extends DeferredTask
{
	public final String name;

	public final ServiceClient owner;

	public DelayedStringTask(ServiceClient owner, String name)
	{
		super(owner, true);
		this.owner = owner;
		this.name = name;
	}

	@Override
	public final void execute() throws RemoteException
	{
		AppMeasurementService service = owner.service;
		Preconditions.checkNotNull(service);
		service.getUserPropertyValue(name, elapsedRealtime);
	}
}
