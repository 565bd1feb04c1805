package app.core;

import ads.client.OverlayCallbacks;

/**
 * The event a {@link SetListenerSet} hands to each listener when the ad is clicked: passes the
 * click on to the listener's onAdClicked.
 */
public final class OverlayEvents implements Callback {
    public static final OverlayEvents CLOSED = new OverlayEvents();

    @Override
    public final void accept(Object listener) {
        ((OverlayCallbacks) listener).onAdClicked();
    }
}
