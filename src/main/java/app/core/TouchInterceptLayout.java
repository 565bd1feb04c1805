/*
 * FrameLayout that wraps one child filling the parent, lets a dialog controller see touches before
 * the children do, and destroys AdWebContract children when all views are removed.
 */
package app.core;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.ads.HandlerTasks;

public final class TouchInterceptLayout extends FrameLayout {

    public final app.ads.DialogController touchListener;

    public TouchInterceptLayout(Context context, View child,
            app.ads.DialogController touchListener) {
        super(context);
        // -1 is MATCH_PARENT for both width and height.
        setLayoutParams(new LayoutParams(-1, -1));
        addView(child);
        this.touchListener = touchListener;
    }

    @Override
    public final void removeAllViews() {
        // Ad children are collected before removal, since getChildAt no longer finds them
        // afterwards; destroy runs once they are detached.
        List<AdWebContract> ads = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View current = getChildAt(i);
            if (current != null && (current instanceof AdWebContract)) {
                ads.add((AdWebContract) current);
            }
        }
        super.removeAllViews();

        for (int i = 0, size = ads.size(); i < size; i++) {
            ads.get(i).destroy();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        this.touchListener.dispatchTouch(ev);

        // Returning false never intercepts, so touches continue to the children after the
        // controller sees them.
        return false;
    }
}
