package app.core;

/**
 * Playback speed of a media clock. {@link #multiplier} is the media time in microseconds that one
 * millisecond of playout advances.
 */
public final class PlaybackRate {
    /** Normal speed. */
    public static final PlaybackRate DEFAULT = new PlaybackRate(1.0f);

    public final float speed;
    public final int multiplier;

    public PlaybackRate(float speed) {
        this.speed = speed;
        this.multiplier = Math.round(speed * 1000.0f);
    }
}
