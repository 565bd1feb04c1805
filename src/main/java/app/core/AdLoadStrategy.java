package app.core;

/**
 * A loader of one kind of ad response that names its two steps shouldLoad and loadAd: as a
 * MediaSourceFactory, test is shouldLoad and apply is loadAd.
 */
public interface AdLoadStrategy extends MediaSourceFactory {
    /** Whether this loader can load the response for the request. */
    boolean shouldLoad(KeyState keyState, RequestSpec adResponse);

    /** Starts loading the response and returns the future of the loaded ad. */
    AdRef loadAd(KeyState keyState, RequestSpec adResponse);

    @Override
    default boolean test(KeyState keyState, RequestSpec adResponse) {
        return shouldLoad(keyState, adResponse);
    }

    @Override
    default AdRef apply(KeyState keyState, RequestSpec adResponse) {
        return loadAd(keyState, adResponse);
    }
}
