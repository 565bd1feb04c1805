package app.core;

import ads.client.AdSizeParcel;

/**
 * The load options an interstitial's load is sent with: the size of the ad to load.
 */
public final class SizeSignals extends X25519 {
    public final AdSizeParcel adSize;

    public SizeSignals(AdSizeParcel adSize) {
        this.adSize = adSize;
    }
}
