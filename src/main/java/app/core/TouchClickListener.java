package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class TouchClickListener implements View.OnTouchListener {
    public final DelegateHolder2 host;

    public TouchClickListener(DelegateHolder2 outer) {
        host = outer;
    }

    /**
     * Marks the host as touched and performs a click when the touch is lifted. It returns false, so
     * the touch event is not consumed.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        host.touchState.touched = true;
        if (view != null && motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
            view.performClick();
        }
        return false;
    }
}
