package app.core;

/**
 * Told when an ad's full-screen overlay has opened.
 */
public interface OverlayEventListener {
    void onAdOpened();
}
