/*
 * Tracks whether the app is in the foreground through activity lifecycle callbacks and pushes each
 * change to registered web views and the viewability timer. Starting any activity marks the app
 * foregrounded. Stopping one marks it backgrounded only when the process importance is not
 * foreground and no started, unfinished view entry has window focus. updateForeground acts only on
 * a real change, and its notifications and timer work happen only while isTracking is set.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.Collections;
import java.util.Iterator;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    @SuppressLint("StaticFieldLeak")
    public static final ForegroundTracker INSTANCE = new ForegroundTracker();
    public ActivityTask currentActivityTask;
    public boolean inBackground;
    /**
     * Gates all notification and timer work in updateForeground; state changes are still recorded
     * while it is false.
     */
    public boolean isTracking;

    public final void notifyActivityStates() {
        final boolean z = this.inBackground;
        // Walks a read-only view of pendingViews and skips entries whose web view reference has
        // been cleared.
        for (Iterator iterator = Collections.unmodifiableCollection(ViewRegistry.INSTANCE.pendingViews).iterator(); iterator.hasNext();) {
            ViewEntry viewEntry = (ViewEntry) iterator.next();
            ViewState viewState = viewEntry.state;
            if (viewState.webViewRef.get() != null) {
                // A false z sends foregrounded and a true z sends backgrounded.
                JsBridge.invoke(viewState.getTarget(), "setState", true != z ? "foregrounded" : "backgrounded");
            }
        }
    }

    public final void updateForeground(boolean z) {
        // Repeated calls with the same state do nothing, so each web view hears each transition
        // only once.
        if (this.inBackground != z) {
            this.inBackground = z;
            if (this.isTracking) {
                notifyActivityStates();
                // Timer work needs an activity task: returning to the foreground schedules a
                // flush, while going to the background cancels the pending timeout and clears the
                // handler so it is not cancelled twice.
                if (this.currentActivityTask != null) {
                    if (!z) {
                        ViewabilityTracker.scheduleFlush();
                        return;
                    }
                    Handler handler = ViewabilityTracker.pendingHandler;
                    if (handler != null) {
                        handler.removeCallbacks(ViewabilityTracker.pendingTimeoutRunnable);
                        ViewabilityTracker.pendingHandler = null;
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        // Fills a fresh RunningAppProcessInfo with this process's state; importance 100 is the
        // foreground level, and it keeps the app foregrounded even when no view has focus.
        ActivityManager.getMyMemoryState(info);
        int importance = info.importance;
        // Stays foregrounded while any started, unfinished entry's view has window focus
        boolean noFocusedView = true;
        for (Iterator iterator = Collections.unmodifiableCollection(ViewRegistry.INSTANCE.viewList).iterator(); iterator.hasNext();) {
            ViewEntry viewEntry = (ViewEntry) iterator.next();
            if (viewEntry.started && !viewEntry.finished) {
                View view = (View) viewEntry.viewRef.get();
                if (view != null && view.hasWindowFocus()) {
                    noFocusedView = false;
                }
            }
        }
        updateForeground(importance != 100 && noFocusedView);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        // Every activity start counts as foregrounded, whatever the process importance.
        updateForeground(false);
    }
}
