package ads.signals;

/**
 * Carries the ad type ("BANNER", "INTERSTITIAL", "NATIVE", "REWARDED", ...) that SwitchSupplier
 * turns into the ad format of the request.
 */
public final class ItemClickListener {
    public final String adType;

    public ItemClickListener(String adType) {
        this.adType = adType;
    }
}
