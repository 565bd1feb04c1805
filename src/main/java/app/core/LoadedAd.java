package app.core;

/** An ad that finished loading: its web view (may be null) and whether it has been shown. */
public final class LoadedAd {
    public final ClickListenerHolder ad;
    public boolean isShown;
    public boolean destroyed;

    public LoadedAd(ClickListenerHolder ad) {
        this.ad = ad;
    }

    /** Marks the ad as shown. */
    public final void shown() {
        isShown = true;
    }

    /** Destroys the ad's web view; a second call does nothing. */
    public final void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        if (ad != null) {
            ad.destroy();
        }
    }
}
