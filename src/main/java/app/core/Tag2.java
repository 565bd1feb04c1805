package app.core;

/**
 * Hears the playback session tracker: told when a session becomes the one being reported.
 */
public interface Tag2 {
    void onSessionEvent(StateSnapshot snapshot, String sessionId);
}
