package app.core;

/**
 * Hears the internal player's changes: position jumps, errors, timeline and track changes and
 * the playback state.
 */
public interface PlayerListener {
    /** The position jumped, after a seek. */
    void onRenderedFirstFrame();

    void onError(WrappedException3 e);

    /** The timeline changed: a new one arrived, or it was dropped with its media source. */
    void onAudioDisabled();

    /** The track selection changed or was reset. */
    void onVideoDisabled();

    /** The playback state changed; the argument is the new state. */
    void onBufferingProgress(int state);
}
