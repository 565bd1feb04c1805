package app.core;

/**
 * Reports an event: buildUrl gives the report URL for the event's parameters, track sends it.
 */
public interface Tracker {
    String buildUrl(EventParams params);

    void track(EventParams params);
}
