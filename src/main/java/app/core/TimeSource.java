package app.core;

/**
 * Source of times for the request settings and renderer graphs: the current time, the time
 * elapsed, a time offset by a delta, and the time point recorded for a given time.
 */
public interface TimeSource {
    long now();

    long elapsed();

    long offset(long delta);

    TimePoint lookup(long time);

    /** True when no time point has been recorded. */
    boolean isEmpty();
}
