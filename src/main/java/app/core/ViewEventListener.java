package app.core;

/**
 * Told each time the ad view's visibility state changes.
 */
public interface ViewEventListener {
    void setView(EventPayload view);
}
