package app.core;

/**
 * A user of a media source, told each time the source has a new timeline.
 */
public interface SourceCaller {
    void onSourceInfoRefreshed(MediaSourceApi source, Encoder timeline);
}
