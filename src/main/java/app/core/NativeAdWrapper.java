package app.core;

/**
 * Bundles an ad unit id with its request info and the parsed native assets.
 */
public final class NativeAdWrapper extends AdMapperBase {
  public final String adUnitId;
  public final AdRequestInfo requestInfo;
  public final NativeAdAssets assets;

  public NativeAdWrapper(String str, AdRequestInfo requestInfo, NativeAdAssets assets) {
    this.adUnitId = str;
    this.requestInfo = requestInfo;
    this.assets = assets;
  }
}
