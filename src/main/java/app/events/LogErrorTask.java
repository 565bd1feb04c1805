/*
 * Deferred task, built with false as its DeferredTask flag, that sends a fixed data-loss message
 * and the wrapped data to setScreenCallbacks, with wrapped nulls for the other two handles.
 */
package app.events;

import app.wrapper.ImageConverter;

import android.os.RemoteException;
import app.client.Preconditions;

public final class LogErrorTask extends DeferredTask
{
	public final Object data;

	public final String message;
	
	public final ServiceClient owner;

	public LogErrorTask(ServiceClient owner, Object data)
	{
		super(owner, false);
		this.owner = owner;
		this.message = "Error with data collection. Data lost.";
		this.data = data;
	}

	@Override
	public final void execute() throws RemoteException
	{
		AppMeasurementService service = owner.service;
		Preconditions.checkNotNull(service);
		service.setScreenCallbacks(message, new ImageConverter<>(data), new ImageConverter<>(null),
				new ImageConverter<>(null));
	}
}
