package Callbacks;

/**
 * The media of a native ad: its main image or video, shown in a MediaView.
 */
public interface MediaContent {
}
