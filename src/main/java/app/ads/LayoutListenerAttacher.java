/*
 * Registers one global layout listener on up to two ViewTreeObservers: the activity's decor view
 * and the given view's. The second goes through LayoutObserver. The attached flag makes attach
 * idempotent, so repeated calls never add the listener twice. The ready and observing fields are
 * declared here but not read or written by this code.
 */
package app.ads;

import app.core.LayoutObserver;
import app.core.Bridge;
import app.core2.ServiceLocator;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public final class LayoutListenerAttacher {

    public Activity activity;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public boolean attached;
    public boolean ready;
    public boolean observing;
    public final View view;

    public final void attach() {
        if (!this.attached) {
            Activity activity = this.activity;
            // Listen on the activity's decor view
            if (activity != null) {
                ViewTreeObserver.OnGlobalLayoutListener layoutListener = this.layoutListener;
                Window window = activity.getWindow();
                // A missing window or decor view skips only the activity registration; the view
                // registration below still runs.
                ViewTreeObserver observer = null;
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        observer = decorView.getViewTreeObserver();
                    }
                }
                if (observer != null) {
                    observer.addOnGlobalLayoutListener(layoutListener);
                }
            }
            // Listen on the view's own observer
            Bridge bridge = ServiceLocator.INSTANCE.bridge;
            View view = this.view;
            ViewTreeObserver.OnGlobalLayoutListener layoutListener2 = this.layoutListener;
            // LayoutObserver pairs the view with the listener; attachTo is only called when it
            // finds a live observer.
            final LayoutObserver layoutObserver = new LayoutObserver(view, layoutListener2);
            ViewTreeObserver observer = layoutObserver.getObserver();
            if (observer != null) {
                layoutObserver.attachTo(observer);
            }
            // Set even when neither observer was found, so a later attach will not retry the
            // registration.
            this.attached = true;
        }
    }

    /**
     * The activity may be null, in which case attach registers only on the view's observer.
     */
    public LayoutListenerAttacher(Activity activity, View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.activity = activity;
        this.view = view;
        this.layoutListener = listener;
    }
}
