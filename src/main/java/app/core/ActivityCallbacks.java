package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import api.impl.DispatchRunnable;

import java.util.ArrayList;

import javax.annotation.concurrent.GuardedBy;

/**
 * Follows the app's activities: keeps the current one, and tells the listeners when the app comes
 * to the foreground (at once) or goes to the background (once no activity has resumed for
 * timeout milliseconds after a pause).
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    @GuardedBy("lock")
    public final ArrayList<EnabledListener> listeners = new ArrayList<>();
    public Activity activity;
    public Application application;
    public boolean foreground = true;
    public boolean started = false;
    public boolean initialized = false;
    public long timeout;
    public Runnable pendingBackground;

    public final void setActivity(Activity activity) {
        synchronized (this.lock) {
            this.activity = activity;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        setActivity(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        setActivity(activity);
        this.started = false;
        boolean wasBackground = !this.foreground;
        this.foreground = true;
        if (this.pendingBackground != null) {
            this.handler.removeCallbacks(this.pendingBackground);
        }
        synchronized (this.lock) {
            if (!wasBackground) {
                AdsLog.debug("App is still foreground.");
                return;
            }
            for (EnabledListener listener : this.listeners) {
                // A failing listener is logged so the others are still told.
                try {
                    listener.setEnabled(true);
                } catch (Exception e) {
                    AdsLog.errorWithThrowable("", e);
                }
            }
        }
    }

    /** Going to the background is decided timeout milliseconds later (DispatchRunnable type 1). */
    @Override
    public final void onActivityPaused(Activity activity) {
        setActivity(activity);
        this.started = true;
        if (this.pendingBackground != null) {
            this.handler.removeCallbacks(this.pendingBackground);
        }
        this.pendingBackground = new DispatchRunnable(1, this);
        this.handler.postDelayed(this.pendingBackground, this.timeout);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        synchronized (this.lock) {
            if (this.activity == activity) {
                this.activity = null;
            }
        }
    }
}
