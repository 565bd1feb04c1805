package ads.overlay;

/**
 * The overlay package's listener types as some callers name them, nested under one holder.
 */
public final class EventTypes {
    private EventTypes() {
    }

    /** Receives overlay-close events; the same callback as the package's OverlayCloseCallback. */
    public interface OverlayCloseCallback extends ads.overlay.OverlayCloseCallback {
    }
}
