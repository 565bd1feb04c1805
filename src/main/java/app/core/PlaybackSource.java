package app.core;

/** A source of media periods: the child a masking source wraps. */
public interface PlaybackSource extends MediaSourceApi {
    /** Whether this source holds a single window, so it can be masked before it is prepared. */
    boolean supportsMasking();

    /** The timeline known before preparation, or null when none is. */
    Encoder getInitialState();

    /** The media item this source plays. */
    RequestKey getMediaItem();

    /** Releases a period this source made. */
    default void releasePeriod(MediaTrackSource period) {
        release(period);
    }
}
