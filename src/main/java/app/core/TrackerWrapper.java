package app.core;

/**
 * A tracker, as one of the graph's listener entries holds it.
 */
public final class TrackerWrapper {
    public final Tracker tracker;

    public TrackerWrapper(Tracker tracker) {
        this.tracker = tracker;
    }
}
