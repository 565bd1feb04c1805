/*
 * Asks a Surface to run at the expected frame rate, and logs rather than rethrows an
 * IllegalStateException.
 */
package app.core;

import android.view.Surface;

public final class FrameRateHelper {

    public static void applyFrameRate(Surface surface, float expectedFrameRate) {
        // A rate of 0 uses the default compatibility; any other rate is treated as a fixed-source
        // rate.
        int compatibility =
                expectedFrameRate == 0
                        ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT
                        : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
        try {
            surface.setFrameRate(/* frameRate= */ expectedFrameRate, compatibility);
        } catch (IllegalStateException e) {
            LogUtil.e("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
        }
    }
}
