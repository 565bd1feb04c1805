/*
 * Deprecated interface adding nothing beyond NativeAdInfo except its own type.
 */
package ads.common;

@Deprecated
public interface ExtendedNativeAd extends NativeAdInfo {
}
