package app.core;

/** Holds the state of an HTML video ad, which its web view's load callback reads. */
public final class VideoHolder {
    public final VideoState state;

    public VideoHolder(VideoState state) {
        this.state = state;
    }
}
