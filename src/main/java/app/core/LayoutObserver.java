package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Registers a global-layout listener on a view's tree observer. View and listener are held weakly,
 * so registering keeps neither alive.
 */
public final class LayoutObserver {
    public final WeakReference<View> viewRef;
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public LayoutObserver(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.viewRef = new WeakReference<>(view);
        this.listenerRef = new WeakReference<>(listener);
    }

    /** The view's observer while the view is still there and the observer alive; null otherwise. */
    public final ViewTreeObserver getObserver() {
        View view = this.viewRef.get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        return observer != null && observer.isAlive() ? observer : null;
    }

    /** Adds the listener to the observer, unless the listener is gone. */
    public final void attachTo(ViewTreeObserver observer) {
        ViewTreeObserver.OnGlobalLayoutListener listener = this.listenerRef.get();
        if (listener != null) {
            observer.addOnGlobalLayoutListener(listener);
        }
    }
}
