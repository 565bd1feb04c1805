/*
 * Forwards each of the seven activity callbacks to one listener without owning it. Every override
 * fetches the listener through listener() into a local, and passes the same arguments on only when
 * that local is non-null. listener() unregisters from the application given to the constructor, so
 * the tracker has to be registered on that same application for the removal to take effect.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Passes the application's activity callbacks on to a listener held weakly, so registering does
 * not keep the listener alive. Once the listener is gone, the first callback unregisters this.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    /**
     * Raw WeakReference, so every read is cast. Only the constructor writes it, and only with an
     * ActivityLifecycleCallbacks.
     */
    public final WeakReference listenerRef;

    public ActivityLifecycleTracker(Application application, Application.ActivityLifecycleCallbacks listener) {
        this.application = application;
        this.listenerRef = new WeakReference(listener);
    }

    /** The listener, or null after unregistering when it was collected. */
    public final Application.ActivityLifecycleCallbacks listener() {
        Application.ActivityLifecycleCallbacks listener = (Application.ActivityLifecycleCallbacks) this.listenerRef.get();
        if (listener == null) {
            // A cleared referent never comes back, so every later call also unregisters and
            // returns null.
            this.application.unregisterActivityLifecycleCallbacks(this);
        }
        return listener;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Kept in a local so the strong reference lasts from the null check through the call.
        // Reading listenerRef twice could find it collected in between.
        Application.ActivityLifecycleCallbacks listener = listener();
        if (listener != null) {
            listener.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Application.ActivityLifecycleCallbacks listener = listener();
        if (listener != null) {
            listener.onActivityStarted(activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Application.ActivityLifecycleCallbacks listener = listener();
        if (listener != null) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Application.ActivityLifecycleCallbacks listener = listener();
        if (listener != null) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Application.ActivityLifecycleCallbacks listener = listener();
        if (listener != null) {
            listener.onActivityStopped(activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Application.ActivityLifecycleCallbacks listener = listener();
        if (listener != null) {
            listener.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Application.ActivityLifecycleCallbacks listener = listener();
        if (listener != null) {
            listener.onActivityDestroyed(activity);
        }
    }
}
