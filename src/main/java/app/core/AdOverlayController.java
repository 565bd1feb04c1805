package app.core;

import android.view.ViewGroup;

/**
 * Shows the ad's video overlay over the web view frame (WebViewHolder): container is where the
 * overlay goes, overlayView the overlay now shown, or null. Touched on the UI thread only.
 */
public final class AdOverlayController {
    public final ViewGroup container;
    /** The web view the overlay belongs to. */
    public final AdWebContract webView;
    /** Receives the overlay's events. */
    public final EventListener eventListener;
    public VisibilityListenerImpl overlayView;

    public AdOverlayController(ViewGroup container, AdWebContract webView, EventListener eventListener) {
        this.container = container;
        this.webView = webView;
        this.eventListener = eventListener;
    }

    /** Stops the overlay's time reports and takes it out of the container; nothing without one. */
    public final void close() {
        VisibilityListenerImpl overlayView = this.overlayView;
        if (overlayView != null) {
            overlayView.onPause();
            container.removeView(overlayView);
            this.overlayView = null;
        }
    }
}
