package app.core;

import android.os.SystemClock;

/**
 * The system's clocks. It records no time points, so lookup finds none.
 */
public final class SystemTimeSource implements TimeSource {
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    @Override
    public final long now() {
        return System.currentTimeMillis();
    }

    @Override
    public final long elapsed() {
        return SystemClock.elapsedRealtime();
    }

    /** The elapsed time plus delta. */
    @Override
    public final long offset(long delta) {
        return SystemClock.elapsedRealtime() + delta;
    }

    @Override
    public final TimePoint lookup(long time) {
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }
}
