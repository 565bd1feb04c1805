/*
 * Copies the top-left corner of a visibility event's bounds into the view's signals. Either target
 * may be null and is then skipped.
 */
package app.core;

import android.graphics.Rect;

public final class RectListener implements ViewEventSink {

    /**
     * The view is accepted as an `AdWebView` and stored as an `AdWebContract`.
     */
    public RectListener(AdWebView view) {
        this.view = view;
    }

    public final AdWebContract view;

    @Override
    public final void onVisibilityChanged(EventPayload event) {
        AdSignals signals = this.view.getSignals();
        Rect bounds = event.bounds;
        int i = bounds.left;
        int i2 = bounds.top;
        PositionListener positionListener = signals.positionListener;
        if (positionListener != null) {
            positionListener.setPosition(i, i2);
        }
        SizeHolder sizeHolder = signals.sizeHolder;
        if (sizeHolder != null) {
            // Both offsets are written under the holder's lock, so code reading under that lock
            // sees an x and y from the same event.
            synchronized (sizeHolder.lock) {
                sizeHolder.offsetX = i;
                sizeHolder.offsetY = i2;
            }
        }
    }
}
