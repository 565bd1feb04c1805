/*
 * Queued task that asks the service to save an activity's state into a BundleResult that
 * LifecycleCallbacks waits on. It does not override onCancel, so a cancelled or failed run leaves
 * the result unset and the waiter runs out its timeout.
 */
package app.events;

import app.wrapper.ImageConverter;

import android.app.Activity;
import android.os.RemoteException;

import app.client.Preconditions;

public final class ActivityStateTask extends DeferredTask {
    public final LifecycleCallbacks lifecycle;
    public final Activity activity;
    public final BundleResult result;

    public ActivityStateTask(LifecycleCallbacks lifecycle, Activity activity, BundleResult result) {
        super(lifecycle.client, true);
        this.lifecycle = lifecycle;
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.lifecycle.client.service);
        this.lifecycle.client.service.saveActivityState(new ImageConverter<>(activity), result, this.elapsedRealtime);
    }
}
