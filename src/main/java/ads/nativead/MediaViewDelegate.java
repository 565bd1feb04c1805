package ads.nativead;

/**
 * What a MediaView hands its media content and image scale type to once the native ad is bound.
 */
public final class MediaViewDelegate {
}
