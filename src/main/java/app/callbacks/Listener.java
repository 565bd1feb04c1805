package app.callbacks;

/**
 * A listener of entries; its class name is also reported with ad requests.
 */
public interface Listener {

    /** One entry handed to the listener. */
    interface Entry {
    }
}
