package app.core;

import ads.overlay.OverlayCloseCallback;

/** Passes the overlay's closing on to its delegate. */
public final class OverlayCloseAdapter implements OverlayCloseCallback {
    /** Told when the overlay closed. */
    public interface Delegate {
        void onClose();
    }

    public final Delegate delegate;

    public OverlayCloseAdapter(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onOverlayClose() {
        this.delegate.onClose();
    }
}
