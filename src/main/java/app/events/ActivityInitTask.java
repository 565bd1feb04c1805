/*
 * Deferred task that, when executed, reads the measurement service from the parent callbacks'
 * client and reports the activity, wrapped in an ImageConverter, with the inherited
 * elapsedRealtime value through getSessionTimeout.
 */
package app.events;

import app.wrapper.ImageConverter;

import android.app.Activity;
import android.os.RemoteException;
import app.client.Preconditions;

public final class ActivityInitTask extends DeferredTask
{

	public final LifecycleCallbacks parent;
	public final Activity activity;

	public ActivityInitTask(LifecycleCallbacks parent, Activity activity)
	{	
		super(parent.client, true);
		this.parent = parent;
		this.activity = activity;
	}

	@Override
	public final void execute() throws RemoteException
	{
		AppMeasurementService service = parent.client.service;
		Preconditions.checkNotNull(service);
		service.getSessionTimeout(new ImageConverter<>(activity), elapsedRealtime);
	}
}
