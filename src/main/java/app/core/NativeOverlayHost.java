package app.core;

/**
 * The host of a native ad's overlay: it keeps whether the overlay is showing, which the hide
 * message clears (OverlayHideListener).
 */
public final class NativeOverlayHost {
    /** Whether the overlay is on screen. */
    public static final class OverlayState {
        public boolean isShowing;
    }

    public final OverlayState overlayState = new OverlayState();
}
