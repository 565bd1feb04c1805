package app.core;

import ads.overlay.EventCallback;

/** The overlay an ad's web view client shows over the ad: it can be cleared, and holds its callback. */
public interface OverlayHolder {
    /** Clears the overlay. */
    void clear();

    /** The callback of the overlay's shown view, or null when none is registered. */
    EventCallback getEventCallback();
}
