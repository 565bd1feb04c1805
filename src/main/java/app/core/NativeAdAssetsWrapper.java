package app.core;

/** Holds the native ad assets a provider adapter hands out. */
public final class NativeAdAssetsWrapper {
    public final NativeAdAssets assets;

    public NativeAdAssetsWrapper(NativeAdAssets assets) {
        this.assets = assets;
    }
}
