package app.core;

/**
 * Told which kind of native ad (its asset type, as a string) was bound into an ad view, for the ad
 * with the given id, and whether the view had a content container.
 */
public interface NativeViewReporter {
    void report(String adId, String assetType, boolean hasContainer);
}
