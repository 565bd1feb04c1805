package app.core;

/**
 * Base of the players the app-facing side hands out: what a player reports about its state,
 * timeline and tracks, and how it is stopped and closed.
 */
public abstract class DelegateBase {
    /** Whether the player is loading media. */
    public abstract boolean isLoaded();

    /** The playback position, in milliseconds. */
    public abstract long getPosition();

    /** Whether the current window can be seeked in. */
    public abstract boolean isSeekable();

    /** The number of windows (media items) of the timeline. */
    public abstract int getCount();

    /** The duration of the current window in milliseconds, or unset (MIN_VALUE + 1). */
    public abstract long getDuration();

    /** The player's timeline. */
    public abstract Encoder getEncoder();

    /** The position up to which media is buffered, in milliseconds. */
    public abstract long getBufferedPosition();

    /** The track groups of the current media. */
    public abstract ExperimentConfig getExperiments();

    /** The number of track groups of the current media. */
    public abstract int getTrackCount();

    public abstract int getRepeatMode();

    public abstract void stop();

    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    public abstract int getPlaybackState();

    /** The device's music stream volume. */
    public abstract int getVolume();

    /** Releases the player. */
    public abstract void close();

    public abstract int getAudioSessionId();
}
