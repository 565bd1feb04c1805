/*
 * Reads the default display's refresh rate once, at construction. From it, the constructor derives
 * the frame period in nanoseconds and an 80% budget. If there is no default display, the rate is
 * -1, `supported` is false, and both values become -1.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.WindowManager;

/**
 * Holds the default display's refresh period in nanoseconds.
 */
@TargetApi(16)
public final class DisplayRefreshInfo {

    public final boolean supported;
    public final DisplayTicker mode;
    public final long refreshNanos;
    public final long budget;

    public boolean enabled;
    public long period;
    public long offset;
    public long nextFrameTime;
    public long frameIntervalNanos;
    public long deadline;
    public long lastFrameTime;

    public DisplayRefreshInfo(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService("window");
        float displayRefreshRate = (wm.getDefaultDisplay() != null) ? wm.getDefaultDisplay().getRefreshRate() : -1.0f;
        // -1 is the value substituted for a missing display, so it marks no support.
        this.supported = displayRefreshRate != -1.0f;
        if (this.supported) {
            this.mode = DisplayTicker.INSTANCE;
            // The cast truncates, so at 60 Hz this gives 16666666 ns. The budget below then gives
            // 16666666*80/100 = 13333332 ns, and multiplying before dividing keeps that precision.
            this.refreshNanos = (long) (1.0E9 / (double) displayRefreshRate);
            // 80% of the refresh period
            this.budget = (this.refreshNanos * 80L) / 100L;
        } else {
            this.mode = null;
            this.refreshNanos = -1L;
            this.budget = -1L;
        }
    }
}
