package app.core;

/**
 * Source of time: wall-clock time and a monotonic time for measuring intervals, both in
 * milliseconds.
 */
public interface Clock {
    /** Wall-clock time, as System.currentTimeMillis. */
    long now();

    /** Time since boot, which never jumps, as SystemClock.elapsedRealtime. */
    long getMonotonicTimeMillis();
}
