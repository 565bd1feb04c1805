package app.core;

import java.util.Map;

/**
 * Drives the validator page; its listener is sent the messages meant for the page.
 */
public final class ValidatorController {
    public final Listener listener;

    public ValidatorController(Listener listener) {
        this.listener = listener;
    }

    /** Receives one message for the validator page, as its key-value pairs. */
    public interface Listener {
        void notifyMap(Map message);
    }
}
