package app.core;

/**
 * Told when the ad view it watches has become visible.
 */
public interface VisibleCallback {
    void onVisible();
}
