/*
 * Tracks display vsync timing and the video's frame rate, and on API 30 and later applies
 * playbackSpeed times frameRate to the output Surface. The constructor picks a display helper.
 * setDisplayRefreshRate derives vsync duration and offset from a Display. updateFrameRate takes
 * the estimator's synced rate, or defaultFrameRate, and filters small changes before calling
 * setSurfaceFrameRate. clearSurfaceFrameRate resets the Surface to rate 0. All surface calls are
 * skipped when there is no surface or the change strategy is Integer.MIN_VALUE.
 */
package app.core;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

public final class VideoFrameReleaseHelper {
    public final DisplayHelper displayHelper;
    public final DisplayTicker vsyncListener;
    public float defaultFrameRate;
    public float playbackSpeed;
    public Surface surface;
    public int changeFrameRateStrategy;
    public float lastSetFrameRate;
    public long lastAdjustedFrameTimeNs;
    public long previousFrameTimeNs;
    public long adjustedReleaseTimeNs;
    public long vsyncOffsetNs;
    public long vsyncDurationNs;
    public boolean frameRateAllowed;
    public final FrameRateEstimator frameRateSampler = new FrameRateEstimator();
    public float frameRate;
    public long lastReleaseTimeNs;
    public long pendingFrameTimeNs;

    public VideoFrameReleaseHelper(Context context) {
        DisplayHelper helper = null;
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            int sdkInt = ReaderDefaults.SDK_INT;
            // The window-based helper is tried only when the display service is unavailable, and
            // with no context both stay null.
            DisplayManager displayManager = (DisplayManager) applicationContext.getSystemService("display");
            if (displayManager != null) {
                helper = new DisplayManagerHelper(displayManager);
            }
            if (helper == null) {
                WindowManager windowManager = (WindowManager) applicationContext.getSystemService("window");
                if (windowManager != null) {
                    helper = new WindowManagerHelper(windowManager);
                }
            }
        }
        this.displayHelper = helper;
        // The vsync ticker is kept only when a display helper exists.
        this.vsyncListener = helper != null ? DisplayTicker.INSTANCE : null;
        // Vsync timing starts unknown, using the same value setDisplayRefreshRate stores when no
        // display is available.
        this.vsyncDurationNs = -9223372036854775807L;
        this.vsyncOffsetNs = -9223372036854775807L;
        this.defaultFrameRate = -1.0f;
        this.playbackSpeed = 1.0f;
        this.changeFrameRateStrategy = 0;
    }

    public final void clearSurfaceFrameRate() {
        // The Surface is cleared only if a nonzero rate was set earlier.
        if (ReaderDefaults.SDK_INT < 30 || this.surface == null || this.changeFrameRateStrategy == Integer.MIN_VALUE || this.lastSetFrameRate == 0.0f) {
            return;
        }
        this.lastSetFrameRate = 0.0f;
        FrameRateHelper.applyFrameRate(this.surface, 0.0f);
    }

    public final void setSurfaceFrameRate(boolean force) {
        if (ReaderDefaults.SDK_INT < 30 || this.surface == null || this.changeFrameRateStrategy == Integer.MIN_VALUE) {
            return;
        }
        // The rate is 0 when frame rates are not allowed or the rate is unknown (-1). Otherwise it
        // is scaled by speed, so speed 2 at 30 fps gives 60.
        float targetFrameRate = 0.0f;
        if (this.frameRateAllowed && this.frameRate != -1.0f) {
            targetFrameRate = this.playbackSpeed * this.frameRate;
        }
        // Repeating the same rate makes no Surface call unless force is set.
        if (force || this.lastSetFrameRate != targetFrameRate) {
            this.lastSetFrameRate = targetFrameRate;
            FrameRateHelper.applyFrameRate(this.surface, targetFrameRate);
        }
    }

    public static void setDisplayRefreshRate(VideoFrameReleaseHelper videoFrameReleaseHelper, Display display) {
        if (display != null) {
            // Vsync duration is one second divided by the refresh rate, and the offset is 80% of
            // it. For example, 60 Hz gives 16666666 ns and an offset of 13333332 ns.
            long refreshRate = (long) (1.0E9d / ((double) display.getRefreshRate()));
            videoFrameReleaseHelper.vsyncDurationNs = refreshRate;
            videoFrameReleaseHelper.vsyncOffsetNs = (refreshRate * 80) / 100;
            return;
        }
        LogUtil.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        videoFrameReleaseHelper.vsyncDurationNs = -9223372036854775807L;
        videoFrameReleaseHelper.vsyncOffsetNs = -9223372036854775807L;
    }

    public final void updateFrameRate() {
        float newFrameRate;
        if (ReaderDefaults.SDK_INT < 30 || this.surface == null) {
            return;
        }
        if (this.frameRateSampler.currentMatcher.isSynced()) {
            FrameRateEstimator estimator = this.frameRateSampler;
            if (estimator.currentMatcher.isSynced()) {
                FrameMatcher matcher = estimator.currentMatcher;
                long frameCount = matcher.matchingFrameCount;
                // Uses the mean matched frame duration. For example, 30 frames summing to
                // 1001001000 ns give a mean of 33366700 ns, or about 29.97 fps.
                newFrameRate = (float) (1.0E9d / (frameCount != 0L ? matcher.matchingFrameDurationSumNs / frameCount : 0L));
            } else {
                newFrameRate = -1.0f;
            }
        } else {
            newFrameRate = this.defaultFrameRate;
        }
        float currentFrameRate = this.frameRate;
        if (newFrameRate == currentFrameRate) {
            return;
        }
        boolean shouldUpdate = true;
        // When both rates are known, a change must reach 1 fps. Once the synced frame durations
        // total at least 5 s, 0.02 fps is enough, so 29.97 to 30.0 passes only then.
        if (newFrameRate != -1.0f && currentFrameRate != -1.0f) {
            // A long synced run allows reacting to small changes
            float threshold = 1.0f;
            if (this.frameRateSampler.currentMatcher.isSynced()) {
                FrameRateEstimator estimator = this.frameRateSampler;
                if ((estimator.currentMatcher.isSynced() ? estimator.currentMatcher.matchingFrameDurationSumNs : -9223372036854775807L) >= 5000000000L) {
                    threshold = 0.02f;
                }
            }
            if (!(Math.abs(newFrameRate - this.frameRate) >= threshold)) {
                shouldUpdate = false;
            }
        } else if (newFrameRate == -1.0f) {
            // Switching to an unknown rate waits for 30 frames without sync. A switch from unknown
            // to known always applies.
            if (this.frameRateSampler.framesWithoutSyncCount < 30) {
                shouldUpdate = false;
            }
        }
        if (!shouldUpdate) {
            return;
        }
        this.frameRate = newFrameRate;
        setSurfaceFrameRate(false);
    }
}
