package app.core;

/**
 * Hears the video and audio renderers being enabled.
 */
public interface OutputEventListener {
    void onVideoEnabled();

    void onAudioEnabled();
}
