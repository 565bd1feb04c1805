package app.core;

import android.os.SystemClock;

/**
 * The clocks the SDK reads time from; SYSTEM is the device's own.
 */
public final class Clocks {
    public static final Clock SYSTEM = new DeviceClock();

    private Clocks() {
    }

    /** Wall-clock time from System.currentTimeMillis, monotonic time from elapsedRealtime. */
    public static final class DeviceClock implements Clock {
        @Override
        public final long now() {
            return System.currentTimeMillis();
        }

        @Override
        public final long getMonotonicTimeMillis() {
            return SystemClock.elapsedRealtime();
        }
    }
}
