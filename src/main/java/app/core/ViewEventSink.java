package app.core;

/**
 * Told each time the visibility of the ad view it watches changes.
 */
public interface ViewEventSink {
    void onVisibilityChanged(EventPayload payload);
}
