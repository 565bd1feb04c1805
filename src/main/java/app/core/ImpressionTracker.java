package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Watches one ad view and tells its listeners (ViewEventSinks) where the view is and whether it is
 * on screen: on layout and scroll changes while the view is attached, and when the screen turns on
 * or off or the user unlocks the device (RetryReceiver). Reports come at most once per
 * state.value milliseconds.
 */
public final class ImpressionTracker implements ViewTreeObserver.OnGlobalLayoutListener,
        ViewTreeObserver.OnScrollChangedListener, View.OnAttachStateChangeListener {
    /** The shortest time between two reports, in milliseconds, unless the owner sets another. */
    public static final long defaultValue = 100L;

    /** The shortest time between two reports (value, in milliseconds), guarded by lock. */
    public static final class State {
        public final Object lock = new Object();
        public long value = defaultValue;
    }

    public final Context context;
    public final WeakReference<View> viewRef;
    public final ArrayList listeners = new ArrayList();
    public final State state = new State();
    /** Which kind of check the owner asked for; kept for the reports' owner. */
    public int mode;
    public long lastReportMs = -1L;
    public RetryReceiver receiver;
    public WeakReference<ViewTreeObserver> observerRef;

    public ImpressionTracker(Context context, View view) {
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
        this.viewRef = new WeakReference<>(view);
        view.addOnAttachStateChangeListener(this);
        if (view.isAttachedToWindow()) {
            onViewAttachedToWindow(view);
        }
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Reports the view's state to every listener, unless the last report is more recent than
     * state.value. reason tells what asked for the report (3: a screen state broadcast).
     */
    public final void retry(int reason) {
        View view = this.viewRef.get();
        if (view == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        synchronized (this.state.lock) {
            if (this.lastReportMs >= 0 && now - this.lastReportMs < this.state.value) {
                return;
            }
            this.lastReportMs = now;
        }
        EventPayload payload = describe(view);
        for (Object listener : new ArrayList<Object>(this.listeners)) {
            ((ViewEventSink) listener).onVisibilityChanged(payload);
        }
    }

    /** Asks for a report with the given reason; the same as retry. */
    public final void setState(int reason) {
        retry(reason);
    }

    /** The view's position, its visible part and focus, and whether it can be seen at all. */
    public final EventPayload describe(View view) {
        Rect visibleRect = new Rect();
        boolean globallyVisible = view.getGlobalVisibleRect(visibleRect);
        Rect clipRect = new Rect();
        view.getLocalVisibleRect(clipRect);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect bounds = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        Rect focusRect = new Rect();
        view.getWindowVisibleDisplayFrame(focusRect);
        // The visible rectangles of the view's ancestors, innermost first.
        ArrayList<Rect> parents = new ArrayList<>();
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            Rect parentRect = new Rect();
            ((View) parent).getGlobalVisibleRect(parentRect);
            parents.add(parentRect);
            parent = parent.getParent();
        }
        boolean visible = isScreenOn() && view.isShown() && globallyVisible
                && view.getWidth() > 0 && view.getHeight() > 0;
        int orientation = this.context.getResources().getConfiguration().orientation;
        return new EventPayload(visible, orientation, bounds, visibleRect, clipRect, false, new Rect(),
                view.hasFocus(), focusRect, view.hasWindowFocus(), parents);
    }

    public final boolean isScreenOn() {
        PowerManager powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
        return powerManager == null || powerManager.isInteractive();
    }

    @Override
    public final void onGlobalLayout() {
        retry(2);
    }

    @Override
    public final void onScrollChanged() {
        retry(1);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(this);
            observer.addOnScrollChangedListener(this);
            this.observerRef = new WeakReference<>(observer);
        }
        if (this.receiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            this.receiver = new RetryReceiver(this);
            this.context.registerReceiver(this.receiver, filter);
        }
        retry(0);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        ViewTreeObserver observer = this.observerRef != null ? this.observerRef.get() : null;
        if (observer != null && observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(this);
            observer.removeOnScrollChangedListener(this);
        }
        this.observerRef = null;
        if (this.receiver != null) {
            try {
                this.context.unregisterReceiver(this.receiver);
            } catch (IllegalArgumentException e) {
                AdsLog.debug("Screen state receiver was not registered.");
            }
            this.receiver = null;
        }
    }
}
