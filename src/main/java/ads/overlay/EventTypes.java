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

    /**
     * How the close control of an ad in a container is laid out, in dp: maxRetries is its size,
     * attempts its left padding, failures its right padding and lastErrorCode its top padding.
     */
    public static final class OverlayRetryState {
        public int maxRetries;
        public int attempts;
        public int failures;
        public int lastErrorCode;
    }

    /**
     * The close control of an ad in a container: a close button laid out as the state says; a tap
     * destroys the slot's ad.
     */
    public static final class OverlayView extends android.widget.FrameLayout implements android.view.View.OnClickListener {
        public final app.core.AdSlotHolder slot;
        public final android.widget.ImageButton button;

        public OverlayView(android.content.Context context, OverlayRetryState state, app.core.AdSlotHolder slot) {
            super(context);
            this.slot = slot;
            float density = context.getResources().getDisplayMetrics().density;
            this.button = new android.widget.ImageButton(context);
            this.button.setImageResource(android.R.drawable.btn_dialog);
            this.button.setBackgroundColor(0);
            this.button.setOnClickListener(this);
            this.button.setPadding((int) (state.attempts * density), (int) (state.lastErrorCode * density),
                    (int) (state.failures * density), 0);
            this.button.setContentDescription("Close");
            int size = (int) (state.maxRetries * density);
            addView(this.button, new android.widget.FrameLayout.LayoutParams(
                    size + (int) ((state.attempts + state.failures) * density),
                    size + (int) (state.lastErrorCode * density), 17));
        }

        /** Shows or hides the control; a hidden one takes no room. */
        public final void setVisible(boolean visible) {
            setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        @Override
        public final void onClick(android.view.View view) {
            this.slot.destroy();
        }
    }
}
