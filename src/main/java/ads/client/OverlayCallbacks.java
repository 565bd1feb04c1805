package ads.client;

/**
 * Told when the user clicks an ad, including the click that opens its full-screen overlay.
 */
public interface OverlayCallbacks {
    void onAdClicked();
}
