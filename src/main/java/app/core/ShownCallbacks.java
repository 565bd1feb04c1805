package app.core;

/**
 * Told when the ad is shown and when it is hidden again.
 */
public interface ShownCallbacks {
    void onShown();

    void onHidden();
}
