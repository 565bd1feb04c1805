package app.core;

/**
 * Where the internal player is: the period it plays and its position and buffered position.
 */
public final class PlaybackInfo {
    public int endReadIndex;
    public long positionUs;
    public long bufferedUs;
}
