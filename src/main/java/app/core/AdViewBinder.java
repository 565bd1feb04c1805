/*
 * Abstract contract for putting an ad into a frame layout and a view, then attaching it and
 * unbinding it.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

public abstract class AdViewBinder {
    public abstract void bindFrame(FrameLayout frameLayout);
    public abstract void bindView(View view);
    public abstract void attach();
    public abstract void unbind();
}
