/*
 * Deferred task that, on execution, filters the saved-state bundle and passes the result, with the
 * wrapped activity and the inherited elapsedRealtime value, to logEventAsync on the parent
 * client's measurement service.
 */
package app.events;

import app.wrapper.ImageConverter;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import app.client.Preconditions;

public final class SetCurrentScreenTask extends DeferredTask
{
	public final LifecycleCallbacks parent;
	public final Bundle params;
	public final Activity activity;
	
	public SetCurrentScreenTask(LifecycleCallbacks parent, Bundle params, Activity activity)
	{
		super(parent.client, true);
		this.parent = parent;
		this.params = params;
		this.activity = activity;
	}

	@Override
	public final void execute() throws RemoteException
	{
		Bundle screenServiceBundle;
		// Only the screen service entry of the saved state is forwarded
		if (params != null)
		{
			// Non-null params always yields a bundle: params holding only other keys, or mapping
			// the key to a non-Bundle value, gives an empty bundle, while a Bundle under the key
			// gives a one-entry bundle; only null params sends null.
			screenServiceBundle = new Bundle();
			if (params.containsKey("com.google.app_measurement.screen_service"))
			{
				Object screenService = params.get("com.google.app_measurement.screen_service");
				if (screenService instanceof Bundle)
				{
					screenServiceBundle.putBundle("com.google.app_measurement.screen_service", (Bundle) screenService);
				}
			}
		}
		else
		{
			screenServiceBundle = null;
		}
		AppMeasurementService service = this.parent.client.service;
		Preconditions.checkNotNull(service);
		service.logEventAsync(new ImageConverter<>(activity), screenServiceBundle, elapsedRealtime);
	}
}
