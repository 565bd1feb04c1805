package app.events;

import android.app.Activity;
import android.os.RemoteException;

import app.client.Preconditions;
import app.dynamic.AdObjectWrapper;

/**
 * Reports the current screen for an activity with wall-clock time from when the task was built.
 */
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
        Preconditions.checkNotNull(this.client.service);
        // The activity is wrapped in AdObjectWrapper before it is passed to the service.
        this.client.service.setCurrentScreen(new AdObjectWrapper<>(activity), screenClass, screenName, this.timestampMillis);
    }
}
