/*
 * Deferred task mirroring ActivityInitTask except for the service call: on execution it sends the
 * wrapped activity and the inherited elapsedRealtime value to getCurrentScreenClass on the service
 * held by the parent's client.
 */
package app.events;

import app.wrapper.ImageConverter;

import android.app.Activity;
import android.os.RemoteException;
import app.client.Preconditions;

public final class ActivityResumeTask2 extends DeferredTask
{

	public final LifecycleCallbacks parent;
	public final Activity activity;

    public ActivityResumeTask2(LifecycleCallbacks parent, Activity activity)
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
		service.getCurrentScreenClass(new ImageConverter<>(activity), elapsedRealtime);
	}
	
}
