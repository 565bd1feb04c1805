/*
 * Queued task that sets the current screen on the measurement service. It passes the wrapped
 * activity with an explicit screen class and name, and it is built from a ServiceClient directly
 * rather than through LifecycleCallbacks.
 */
package app.events;

import app.wrapper.ImageConverter;

import app.wrapper.ImageHandle;

import android.app.Activity;
import android.os.RemoteException;

import app.client.Preconditions;

public final class ActivityScreenTask extends DeferredTask {
    public final Activity activity;
    public final String screenClass;
    public final String screenName;

    public ActivityScreenTask(ServiceClient client, Activity activity, String screenClass, String screenName) {
        super(client, true);
        this.activity = activity;
        this.screenClass = screenClass;
        this.screenName = screenName;
    }

    @Override
    public final void execute() throws RemoteException {
        // Unlike the lifecycle tasks, this call sends the wall-clock milliseconds captured at
        // construction, not the elapsed-realtime value.
        Preconditions.checkNotNull(this.client.service);
        // The activity is wrapped in ImageHandle before it is passed to the service.
        this.client.service.setCurrentScreen(new ImageConverter<>(activity), screenClass, screenName, this.timestampMillis);
    }
}
