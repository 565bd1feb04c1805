/*
 * Forwards each activity lifecycle event from the application to another
 * ActivityLifecycleCallbacks that is held only through a weak reference, so this wrapper does not
 * keep that target reachable. Every handler takes the same steps: read the reference, forward if
 * the target is still alive, and otherwise unregister this wrapper from the stored application
 * once, recording that in unregistered. Any exception from forwarding or unregistering is logged
 * rather than thrown back into the caller that dispatched the event.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class WeakLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Read anew on every event; once the target has been garbage collected it returns null, and
     * that is what triggers unregistering.
     */
    public final WeakReference callbacksRef;
    public final Application application;
    /**
     * Set after the first unregister call, so later events that still reach this wrapper do not
     * repeat it.
     */
    public boolean unregistered = false;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The saved-state bundle is passed through unchanged; when the target is gone the event is
        // dropped.
        try {
            Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityCreated(activity, bundle);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception e) {
            // Only logged, so a failure in the target or in unregistering cannot propagate out of
            // this lifecycle call.
            AdsLog.errorWithThrowable("Error while dispatching lifecycle callback.", e);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // A destroy event arriving after the target is collected is not forwarded; it only
        // unregisters the wrapper if that has not happened yet.
        try {
            Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityDestroyed(activity);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception e) {
            AdsLog.errorWithThrowable("Error while dispatching lifecycle callback.", e);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Same weak-forwarding steps as the other handlers, so whichever event first sees a
        // collected target performs the unregister.
        try {
            Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityPaused(activity);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception e) {
            AdsLog.errorWithThrowable("Error while dispatching lifecycle callback.", e);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityResumed(activity);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception e) {
            AdsLog.errorWithThrowable("Error while dispatching lifecycle callback.", e);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivitySaveInstanceState(activity, bundle);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception e) {
            AdsLog.errorWithThrowable("Error while dispatching lifecycle callback.", e);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityStarted(activity);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception e) {
            AdsLog.errorWithThrowable("Error while dispatching lifecycle callback.", e);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (callbacks != null) {
                callbacks.onActivityStopped(activity);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception e) {
            AdsLog.errorWithThrowable("Error while dispatching lifecycle callback.", e);
        }
    }

    /**
     * Stores only a weak reference to the target and does not register itself; the caller must
     * register this wrapper with the same application, because that stored application is the one
     * it is later removed from.
     */
    public WeakLifecycleCallbacks(Application application2, Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        this.callbacksRef = new WeakReference(activityLifecycleCallbacks);
        this.application = application2;
    }
}
