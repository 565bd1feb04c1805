package app.core;

/**
 * The SDK info holder together with the cache of results read from it.
 */
public final class SdkInfoComponent {
    public final SdkInfoHolder sdkInfo;
    public final ResultCache cache;

    public SdkInfoComponent(SdkInfoHolder sdkInfo, ResultCache cache) {
        this.sdkInfo = sdkInfo;
        this.cache = cache;
    }
}
