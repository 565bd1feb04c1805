/*
 * Tracks whether one weakly held view is really visible and records when that state last changed.
 * setView attaches the tracker to a view. Attach-state changes, scroll and global-layout events,
 * the screen-state receiver and activity lifecycle callbacks all lead to updateVisibility, which
 * recomputes a bitmask of reasons the view is hidden. visibilityChangeTime holds the
 * elapsed-realtime at which the view became fully visible, or a negative code: -3 with no view, -2
 * right after a view is set, and -3 minus the mask while the view is hidden. Listeners are
 * registered when the view has a window and removed on detach or when another view replaces it.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import app.ads.PlayerHost;

import java.lang.ref.WeakReference;

public final class ViewVisibilityTracker implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener,
        ViewTreeObserver.OnScrollChangedListener, Application.ActivityLifecycleCallbacks {
    /**
     * Bound to the main looper, so posted PlayerHost tasks run on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Context appContext;
    /**
     * Stays null, along with lifecycleCallbacks, unless the application context is an Application.
     * Every register and unregister call checks it first.
     */
    public Application application;
    public final TrackerConfig config;
    public ActivityLifecycleTracker lifecycleCallbacks;
    public final KeyguardManager keyguardManager;
    /**
     * Remembers the observer the listeners were added to, because a view's ViewTreeObserver can
     * change. Unregistering removes them from this one and from the view's current one.
     */
    public WeakReference observerRef;
    public final PowerManager powerManager;
    public ScreenStateReceiver screenReceiver;
    /**
     * Held weakly so the tracker does not keep the view alive. Once the view is collected, getView
     * returns null and updateVisibility resets to the no-view state.
     */
    public WeakReference viewRef;
    /**
     * -1 means not yet computed. Real masks range from 0 to 127 and fit in a byte, so the first
     * update always counts as a change.
     */
    public byte visibilityFlags = -1;
    public long visibilityChangeTime = -3L;
    /**
     * An activity-supplied window visibility that replaces the view's own when it is not -1. Both
     * attach and detach reset it.
     */
    public int visibilityOverride = -1;

    public ViewVisibilityTracker(Context context, TrackerConfig config) {
        this.appContext = context.getApplicationContext();
        this.config = config;
        this.powerManager = (PowerManager)this.appContext.getSystemService("power");
        this.keyguardManager = (KeyguardManager)this.appContext.getSystemService("keyguard");
        if (this.appContext instanceof Application) {
            this.application = (Application)this.appContext;
            this.lifecycleCallbacks = new ActivityLifecycleTracker(this.application, this);
        }

        // Leaves viewRef as a weak reference to null and visibilityChangeTime at -3, so
        // updateVisibility takes its no-view branch instead of skipping.
        this.setView((View)null);
    }

    /**
     * Each step has its own try block, so a dead observer or a receiver that is already
     * unregistered does not stop the remaining cleanup.
     */
    public final void unregisterViewListeners(View view) {
        try {
            if (this.observerRef != null) {
                ViewTreeObserver observer = (ViewTreeObserver)this.observerRef.get();
                if (observer != null && observer.isAlive()) {
                    observer.removeOnScrollChangedListener(this);
                    observer.removeGlobalOnLayoutListener(this);
                }

                // Cleared even when the observer was collected or is dead, so it is not tried
                // again.
                this.observerRef = null;
            }
        } catch (Exception ignored) {
        }

        // Also removes the listeners from the view's current observer, which may differ from the
        // remembered one.
        try {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnScrollChangedListener(this);
                viewTreeObserver.removeGlobalOnLayoutListener(this);
            }
        } catch (Exception ignored) {
        }

        if (this.screenReceiver != null) {
            try {
                this.appContext.unregisterReceiver(this.screenReceiver);
            } catch (Exception ignored) {
            }

            this.screenReceiver = null;
        }

        // The callbacks object itself is kept, so a later registerViewListeners re-adds the same
        // instance.
        if (this.application != null) {
            try {
                this.application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * Applies an activity-derived visibility only when the tracked view lives in that activity's
     * window, which is checked by comparing root views. Events from other activities leave the
     * override unchanged.
     */
    public final void updateVisibilityForActivity(int visibility, Activity activity) {
        if (this.viewRef != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // peekDecorView does not create a decor view. If it returns null, the override is
                // left as it is.
                View decorView = window.peekDecorView();
                View view = this.getView();
                if (view != null && decorView != null && view.getRootView() == decorView.getRootView()) {
                    this.visibilityOverride = visibility;
                }

            }
        }
    }

    public final void setView(View view) {
        View previous = this.getView();
        if (previous != null) {
            previous.removeOnAttachStateChangeListener(this);
            // Everything is detached from the previous view first, so its callbacks stop updating
            // this tracker.
            this.unregisterViewListeners(previous);
        }

        this.viewRef = new WeakReference<>(view);
        long changeTime;
        if (view != null) {
            // Registers right away when the view already has a window token or its window is not
            // GONE (8). Otherwise registration waits for onViewAttachedToWindow.
            if (view.getWindowToken() != null || view.getWindowVisibility() != 8) {
                this.registerViewListeners(view);
            }

            // The attach listener is added in either case, so later attach and detach events are
            // seen.
            view.addOnAttachStateChangeListener(this);
            changeTime = -2L;
        } else {
            changeTime = -3L;
        }

        this.visibilityChangeTime = changeTime;
    }

    // Builds a bitmask of reasons the view is not visible; 0 means fully visible.
    public final void updateVisibility() {
        if (this.viewRef != null) {
            View view = this.getView();
            if (view == null) {
                this.visibilityChangeTime = -3L;
                this.visibilityFlags = -1;
            } else {
                int depth = 0;
                int flags;
                // A visibility of 0 means VISIBLE, so INVISIBLE or GONE sets bit 1.
                if (view.getVisibility() != 0) {
                    flags = 1;
                } else {
                    flags = 0;
                }

                if (!view.isShown()) {
                    flags |= 2;
                }

                if (this.powerManager != null && !this.powerManager.isScreenOn()) {
                    flags |= 4;
                }

                // Bit 8 is computed only when the config does not ignore the keyguard and the
                // device is in restricted input mode.
                if (!this.config.ignoreKeyguard) {
                    if (this.keyguardManager != null && this.keyguardManager.inKeyguardRestrictedInputMode()) {
                        char[] chars = CharTable.chars;
                        View rootView = view.getRootView();
                        // Prefers the root view's context and falls back to the view's own context
                        // when there is no root.
                        Context context = (rootView == null ? view : rootView).getContext();
                        WindowManager.LayoutParams params = null;
                        Activity activity;
                        // Walks up the context wrappers, at most 10 levels, looking for the hosting activity.
                        while (true) {
                            if (!(context instanceof ContextWrapper) || depth >= 10) {
                                activity = null;
                                break;
                            }

                            if (context instanceof Activity) {
                                activity = (Activity)context;
                                break;
                            }

                            context = ((ContextWrapper)context).getBaseContext();
                            ++depth;
                        }

                        if (activity != null) {
                            Window window = activity.getWindow();
                            if (window != null) {
                                params = window.getAttributes();
                            }

                            // 0x80000 is WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            if (params == null || (params.flags & 524288) == 0) {
                                flags |= 8;
                            }
                        } else {
                            flags |= 8;
                        }
                    }
                }

                // The same Rect is reused by the local check. Only the boolean results matter.
                Rect visibleRect = new Rect();
                if (!view.getGlobalVisibleRect(visibleRect)) {
                    flags |= 16;
                }

                if (!view.getLocalVisibleRect(visibleRect)) {
                    flags |= 32;
                }

                int windowVisibility = view.getWindowVisibility();
                // The override wins over the view's own window visibility. For example, after
                // onActivityPaused stores 4, bit 64 is set even while the window still reports 0.
                if (this.visibilityOverride != -1) {
                    windowVisibility = this.visibilityOverride;
                }

                if (windowVisibility != 0) {
                    flags |= 64;
                }

                // The time changes only when the mask changes, so repeated scroll or layout calls
                // in the same state keep the original visible-since time.
                if (this.visibilityFlags != flags) {
                    this.visibilityFlags = (byte)flags;
                    long changeTime;
                    if (flags == 0) {
                        changeTime = SystemClock.elapsedRealtime();
                    } else {
                        // Example: flags 3 (view invisible and not shown) gives -6. Every hidden
                        // mask is at least 1, so these codes stay at -4 or below, apart from the
                        // -2 and -3 set elsewhere and from real timestamps.
                        changeTime = -3L - (long)flags;
                    }

                    this.visibilityChangeTime = changeTime;
                }
            }
        }

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Created, started and resumed store window visibility 0 and paused stores 4. The
        // remaining lifecycle callbacks only recompute.
        this.updateVisibilityForActivity(0, activity);
        this.updateVisibility();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.updateVisibility();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.updateVisibilityForActivity(4, activity);
        this.updateVisibility();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.updateVisibilityForActivity(0, activity);
        this.updateVisibility();
        // After recomputing, posts a PlayerHost built with 1 and this tracker to the main handler,
        // so it runs after the current callback returns.
        mainHandler.post(new PlayerHost(1, this));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        this.updateVisibility();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.updateVisibilityForActivity(0, activity);
        this.updateVisibility();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.updateVisibility();
    }

    @Override
    public final void onGlobalLayout() {
        this.updateVisibility();
    }

    @Override
    public final void onScrollChanged() {
        this.updateVisibility();
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Clears any activity override so the newly attached window reports its own visibility.
        this.visibilityOverride = -1;
        this.registerViewListeners(view);
        this.updateVisibility();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.visibilityOverride = -1;
        // Recomputes before unregistering so the detached state is recorded. After that, no scroll
        // or layout callbacks arrive until the view is attached again.
        this.updateVisibility();
        mainHandler.post(new PlayerHost(1, this));
        this.unregisterViewListeners(view);
    }

    public final void registerViewListeners(View view) {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            this.observerRef = new WeakReference<>(viewTreeObserver);
            viewTreeObserver.addOnScrollChangedListener(this);
            viewTreeObserver.addOnGlobalLayoutListener(this);
        }

        // The field guard keeps a second receiver from being registered. unregisterViewListeners
        // clears the field, so the next attach registers a receiver again.
        if (this.screenReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.SCREEN_OFF");
            filter.addAction("android.intent.action.USER_PRESENT");
            this.screenReceiver = new ScreenStateReceiver(this);
            this.appContext.registerReceiver(this.screenReceiver, filter);
        }

        if (this.application != null) {
            try {
                // Registration is tried on every call, and any exception it throws is swallowed.
                this.application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
            } catch (Exception ignored) {
            }
        }

    }

    public final View getView() {
        return this.viewRef != null ? (View)this.viewRef.get() : null;
    }
}
