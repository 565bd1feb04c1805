package app.core;

/**
 * Handlers of a renderer's events.
 */
public final class Events {
    private Events() {
    }

    /** Hears the renderer close and report its state. */
    public interface Handler {
        void onClose();

        void onCallback(Rendering.State state);
    }
}
