package app.core;

/**
 * The seek points around a requested time: start is at or before it, end is the next point, or
 * the same point when the time matches exactly.
 */
public final class SeekPoints {
    public final ActivityHolder start;
    public final ActivityHolder end;

    public SeekPoints(ActivityHolder start, ActivityHolder end) {
        this.start = start;
        this.end = end;
    }
}
