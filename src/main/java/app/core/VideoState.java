package app.core;

/** The state of an HTML video ad: the URL of its video, null until one is known. */
public final class VideoState {
    public String videoUrl;
}
