package app.core;

/** Base of the listener that fans an ad's callbacks out: it hears the overlay's action. */
public abstract class BaseListenerAdapter {
    public abstract void onOverlayAction();
}
