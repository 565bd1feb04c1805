package app.core;

import android.os.Build;

/** The SDK level and the microsecond to millisecond conversion used by the player adapter. */
public final class SurroundConstants {
    public static final int SDK_LEVEL = Build.VERSION.SDK_INT;
    public static final int DEFAULT_VALUE = Build.VERSION.SDK_INT;

    /** Microseconds to milliseconds; the unset (MIN_VALUE + 1) and end (MIN_VALUE) markers stay as they are. */
    public static long usToMs(long timeUs) {
        if (timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE) {
            return timeUs;
        }
        return timeUs / 1000;
    }
}
