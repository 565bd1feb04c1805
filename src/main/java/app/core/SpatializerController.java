package app.core;

/**
 * The playback thread's message target; updateState posts the given message.
 */
public interface SpatializerController {
    void updateState(int message);
}
