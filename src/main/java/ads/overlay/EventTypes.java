package ads.overlay;

/**
 * The overlay package's listener types as some callers name them, nested under one holder.
 */
public final class EventTypes {
    private EventTypes() {
    }

    /** The id the overlay service gave an overlay when it was created. */
    public static final class OverlayId {
        public final String value;

        public OverlayId(String value) {
            this.value = value;
        }
    }

    /** Receives overlay-close events; the same callback as the package's OverlayCloseCallback. */
    public interface OverlayCloseCallback extends ads.overlay.OverlayCloseCallback {
    }

    /**
     * Ad and playback lifecycle events. Listeners override only the events they handle; the rest
     * do nothing.
     */
    public interface Event {
        default void onAdLoaded() {
        }

        default void onAdFailed(int errorCode) {
        }

        default void onAdOpened() {
        }

        default void onAdClicked() {
        }

        default void onAdClosed() {
        }

        default void onAdImpression() {
        }

        /** The impression event sent when the SDK impression flag is off. */
        default void onAdImpressionFalse() {
        }

        default void onAdReward() {
        }

        default void onResume() {
        }

        default void onPause() {
        }

        default void onComplete() {
        }

        default void onError(int errorCode) {
        }

        default void onClick() {
        }

        default void onTimeout() {
        }
    }
}
