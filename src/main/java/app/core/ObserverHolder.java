package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Holds a view weakly for a listener that registers with the view's tree observer.
 */
public abstract class ObserverHolder {
    public final WeakReference viewRef;

    public ObserverHolder(View view) {
        this.viewRef = new WeakReference(view);
    }

    /** The view's tree observer, or null once the view is gone or the observer is no longer alive. */
    public final ViewTreeObserver getObserver() {
        View view = (View) this.viewRef.get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer == null || !observer.isAlive()) {
            return null;
        }
        return observer;
    }
}
