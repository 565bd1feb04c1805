/*
 * Queued task that tells the measurement service an activity was destroyed. It sends the activity
 * wrapped in an ImageConverter and the elapsed-realtime value captured when the task was built, so
 * time spent queued is not counted.
 */
package app.events;

import app.wrapper.ImageConverter;

import android.app.Activity;
import android.os.RemoteException;

import app.client.Preconditions;

public final class ActivityDestroyTask extends DeferredTask {
    public final LifecycleCallbacks lifecycle;
    public final Activity activity;

    public ActivityDestroyTask(LifecycleCallbacks lifecycle, Activity activity) {
        super(lifecycle.client, true);
        this.lifecycle = lifecycle;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(lifecycle.client.service);
        lifecycle.client.service.logActivityDestroyed(new ImageConverter<>(activity), this.elapsedRealtime);
    }

}
