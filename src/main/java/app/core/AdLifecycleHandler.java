package app.core;

/**
 * Stops the ad's playback when it is told to.
 */
public interface AdLifecycleHandler {
    void stopPlayback();
}
