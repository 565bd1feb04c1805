package app.core;

/**
 * The kind of ad a request asks for, with the number it is sent under.
 */
public enum AdFormat {
    AD_INITIATER_UNSPECIFIED(0),
    BANNER(1),
    INTERSTITIAL(3),
    AD_LOADER(6),
    REWARD_BASED_VIDEO_AD(7),
    APP_OPEN(10),
    REWARDED_INTERSTITIAL(11);

    public final int value;

    AdFormat(int value) {
        this.value = value;
    }
}
