package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.overlay.AdEventCallback;

/**
 * The parameters reported with an ad's events: a map of names to values that reporters add to
 * in place. getDefault is the shared empty instance. As the listener of a full-screen ad's
 * overlay it records the overlay's last event under "overlay" (and the close reason under
 * "close_reason").
 */
public final class AdInfo implements AdEventCallback {
    private static final AdInfo DEFAULT_INSTANCE = new AdInfo();
    public final Map values = new ConcurrentHashMap();

    public static AdInfo getDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final void onOverlayOpened() {
        this.values.put("overlay", "opened");
    }

    @Override
    public final void onBackPressed() {
        this.values.put("overlay", "back_pressed");
    }

    @Override
    public final void onAdResumed() {
        this.values.put("overlay", "resumed");
    }

    @Override
    public final void onAdStopped() {
        this.values.put("overlay", "stopped");
    }

    @Override
    public final void onOverlayClosed(int reason) {
        this.values.put("overlay", "closed");
        this.values.put("close_reason", reason);
    }
}
