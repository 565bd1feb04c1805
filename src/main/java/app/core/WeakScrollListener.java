/*
 * Forwards scroll-change callbacks to a listener held only by a weak reference, so registering on
 * a ViewTreeObserver does not keep that listener reachable. Once the listener has been garbage
 * collected, the next callback removes this wrapper from the observer returned by getObserver.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakScrollListener extends ObserverHolder implements ViewTreeObserver.OnScrollChangedListener {
    public final WeakReference listenerRef;

    public WeakScrollListener(View v , ViewTreeObserver.OnScrollChangedListener listener) {
        super(v);
        this.listenerRef = new WeakReference(listener);
    }

    public final void attach(ViewTreeObserver observer) {
        observer.addOnScrollChangedListener (this);
    }

    public final void detach(ViewTreeObserver observer) {
        observer.removeOnScrollChangedListener (this);
    }

    @Override
    public final void onScrollChanged() {
        ViewTreeObserver.OnScrollChangedListener listener = (ViewTreeObserver.OnScrollChangedListener)this.listenerRef.get();
        if (listener != null) {
            listener.onScrollChanged();
        } else {
            ViewTreeObserver observer = getObserver();
            // When getObserver returns null, nothing is removed.
            if (observer != null) detach(observer);
        }
    }
}
