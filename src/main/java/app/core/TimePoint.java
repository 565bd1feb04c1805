package app.core;

/**
 * A point in time a TimeSource has recorded, as its lookup hands it out.
 */
public final class TimePoint {
}
