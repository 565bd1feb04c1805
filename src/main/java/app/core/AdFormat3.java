/*
 * Names three ad formats: rewarded, interstitial and app open.
 */
package app.core;

public enum AdFormat3 {
    Rewarded,
    Interstitial,
    AppOpen;

    AdFormat3() {}
}
