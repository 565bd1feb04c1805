/*
 * Keeps one ActivityCallbacks object registered with the Application so callers can ask for the
 * current Activity and add enabled listeners. Every read and write of registered and tracker
 * happens inside lock. addListener may run before init: it creates the callbacks object, and init
 * later reuses it rather than making a new one. init registers with the Application at most once,
 * and getCurrentActivity returns null until a callbacks object exists.
 */
package app.core;

import ads.client.Components;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public final class ActivityTracker {
    /**
     * Monitor that guards registered and tracker in every method here.
     */
    public final Object lock;
    @GuardedBy("activityTrackerLock")
    public boolean registered;
    @GuardedBy("activityTrackerLock")
    public ActivityCallbacks tracker;

    public ActivityTracker() {
        this.lock = new Object();
        this.tracker = null;
        this.registered = false;
    }

    /**
     * Returns null when no callbacks object has been created yet; otherwise returns whatever
     * activity the callbacks object last stored.
     */
    public final Activity getCurrentActivity() {
        synchronized (this.lock) {
            Activity activity;
            if (this.tracker == null) {
                activity = null;
            } else {
                activity = this.tracker.activity;
            }
            return activity;
        }
    }

    public final void init(final Context context) {
        synchronized (this.lock) {
            // Once registered is true, later calls do nothing, even when given a different
            // context.
            if (!this.registered) {
                Context applicationContext = context.getApplicationContext();
                // Falls back to the context itself when it has no application context.
                if (applicationContext == null) {
                    applicationContext = context;
                }
                Application application;
                if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                } else {
                    application = null;
                }
                // Returns without setting registered, so a later call with a context that resolves
                // to an Application can still register.
                if (application == null) {
                    AdsLog.error("Can not cast Context to Application");
                    return;
                }
                if (this.tracker == null) {
                    this.tracker = new ActivityCallbacks();
                }
                final ActivityCallbacks tracker = this.tracker;
                // initialized keeps the same callbacks object from being registered with the
                // Application twice.
                if (!tracker.initialized) {
                    application.registerActivityLifecycleCallbacks(tracker);
                    // Lifecycle callbacks only report events after registration, so an Activity
                    // passed in here is recorded directly as the current one.
                    if (context instanceof Activity) {
                        tracker.setActivity((Activity) context);
                    }
                    tracker.application = application;
                    final LongFlag elapsedKey = AdConstants.elapsedKey;
                    tracker.timeout = (Long) Components.instance.thirdHelper.get(elapsedKey);
                    tracker.initialized = true;
                }
                this.registered = true;
            }
        }
    }

    public final void addListener(final EnabledListener enabledListener) {
        synchronized (this.lock) {
            if (this.tracker == null) {
                this.tracker = new ActivityCallbacks();
            }
            final ActivityCallbacks tracker = this.tracker;
            // Takes the tracker's own lock while still holding this.lock, so the listener list is
            // guarded by the tracker's lock.
            synchronized (tracker.lock) {
                tracker.listeners.add(enabledListener);
            }
        }
    }
}
