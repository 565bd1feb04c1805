/*
 * Ad mapper that pairs an ad unit id with its request holder and the native ad assets built for
 * it.
 */
package app.core;

public final class NativeAdWrapper extends AdMapperBase {
  public final String adUnitId;
  public final NativeAdHolder requestInfo;
  public final NativeAdAssets assets;

  public NativeAdWrapper(String str, NativeAdHolder requestInfo, NativeAdAssets assets) {
    this.adUnitId = str;
    this.requestInfo = requestInfo;
    this.assets = assets;
  }
}
