package app.core;

/**
 * Listener of a media clock's playback-speed changes.
 */
public interface TrackConfig {
}
