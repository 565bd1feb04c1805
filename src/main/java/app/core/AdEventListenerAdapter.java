package app.core;

/**
 * The publisher's ad event listener, as one entry of a listener set holds it.
 */
public final class AdEventListenerAdapter {
    public final AdEventListener listener;

    public AdEventListenerAdapter(AdEventListener listener) {
        this.listener = listener;
    }
}
