package app.core;

/**
 * Hears the media period's timeline updates: the duration, whether it can seek, and whether the
 * duration is still unknown.
 */
public interface PlaybackCallback {
    void onUpdate(long durationUs, boolean seekable, boolean durationUnset);
}
