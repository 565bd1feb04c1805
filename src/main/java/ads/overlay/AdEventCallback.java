package ads.overlay;

/**
 * Hears what happens to an ad overlay: opened, back pressed, resumed, stopped, closed (with the
 * reason code).
 */
public interface AdEventCallback {
    void onOverlayOpened();

    void onBackPressed();

    void onAdResumed();

    void onAdStopped();

    void onOverlayClosed(int reason);
}
