package app.core;

/**
 * Told when the ad it follows closes.
 */
public interface ListenerCore {
    void onClose();
}
