package app.core;

/**
 * The event a {@link SecondaryReadyListenerSet} hands to each listener when the ad opens: tells
 * the listener {@link OverlayEventListener#onAdOpened()}.
 */
public final class SecondaryEvent implements Callback {
    public static final SecondaryEvent INSTANCE = new SecondaryEvent();

    @Override
    public final void accept(Object listener) {
        ((OverlayEventListener) listener).onAdOpened();
    }
}
