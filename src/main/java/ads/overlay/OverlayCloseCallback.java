/*
 * Callback with a single method, called when an overlay closes.
 */
package ads.overlay;

public interface OverlayCloseCallback {
    void onOverlayClose();
}
