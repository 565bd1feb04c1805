package ads.signals;

import ads.client.AdRequest;
import ads.client.AdSizeParcel;

/**
 * What a signal generator is asked for: the ad unit, the ad format ("BANNER", "REWARDED", ...),
 * and the size and request, either of which may be null.
 */
public final class SignalRequest {
    public final String adUnitId;
    public final String adFormat;
    public final AdSizeParcel adSize;
    public final AdRequest adRequest;

    public SignalRequest(String adUnitId, String adFormat, AdSizeParcel adSize, AdRequest adRequest) {
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
        this.adSize = adSize;
        this.adRequest = adRequest;
    }
}
