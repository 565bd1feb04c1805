package ads.client;

import android.view.ViewGroup;

/**
 * Holds the container the ad overlay's views are added to.
 */
public final class AdOverlayHost {
    public final ViewGroup adContainer;

    public AdOverlayHost(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }
}
