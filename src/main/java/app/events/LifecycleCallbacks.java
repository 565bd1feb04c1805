/*
 * Turns Android activity lifecycle callbacks into tasks queued on one shared ServiceClient. Each
 * task is built with this object so it reaches the same client. Most callbacks return as soon as
 * the task is queued. Saving instance state is the exception: it blocks briefly for the service's
 * reply.
 */
package app.events;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ServiceClient client;

    public LifecycleCallbacks(ServiceClient client) {
        this.client = client;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle state) {
        client.enqueue(new SetCurrentScreenTask(this, state, activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        client.enqueue(new ActivityDestroyTask(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        client.enqueue(new ActivityInitTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        client.enqueue(new ActivityResumeTask(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle state) {
        BundleResult result = new BundleResult();
        client.enqueue(new ActivityStateTask(this, activity, result));
        // If nothing arrives within 50 ms, or the wait is interrupted, the result is null and
        // state is left as it was. Otherwise every key of the returned bundle is copied into
        // state.
        Bundle bundle = result.getResult(50);
        if (bundle != null) state.putAll(bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        client.enqueue(new ActivityStartTask(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        client.enqueue(new ActivityResumeTask2(this, activity));
    }
}
