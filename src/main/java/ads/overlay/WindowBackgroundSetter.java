/*
 * A Runnable with two modes, set by which constructor is used. Mode 0 sets the window background
 * of a BlurTask owner's Activity to a drawable. Mode 1 reaches an AdLogger through the
 * AdHostWrapper's holder and flushes it if present.
 */
package ads.overlay;

import app.core.AdHostHolder;
import app.core.AdLogger;
import app.core.ForkedExoPlayerAdapter;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Surface;

import app.core.AdHostWrapper;

public final class WindowBackgroundSetter implements Runnable {
    /**
     * source and target hold different types in each mode, and run casts them by mode, so the two
     * must match the constructor that set them.
     */
    public final Object source;
    public final Object target;
    public final int mode;

    public WindowBackgroundSetter(BlurTask blurTask, BitmapDrawable bitmapDrawable) {
        mode = 0;
        target = blurTask;
        source = bitmapDrawable;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    BlurTask blurTask = (BlurTask)target;
                    Drawable drawable = (Drawable)source;
                    blurTask.owner.activity.getWindow().setBackgroundDrawable(drawable);
                    return;
                }
            default:
                {
                    // The holder must be a ForkedExoPlayerAdapter or this cast throws. A null
                    // listener skips the flush.
                    AdLogger listener = ((ForkedExoPlayerAdapter)(AdHostHolder)((AdHostWrapper)source).holder).listener;
                    if (listener != null) {
                        listener.flush();
                    }
                    return;
                }
        }
    }

    public WindowBackgroundSetter(AdHostWrapper adHostWrapper, Surface surface) {
        mode = 1;
        source = adHostWrapper;
        target = surface;
    }
}
