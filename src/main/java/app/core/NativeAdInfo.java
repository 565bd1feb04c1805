package app.core;

/**
 * What a remote native ad service receives with onAdLoaded: the loaded ad, handed over as it is.
 */
public final class NativeAdInfo {
}
