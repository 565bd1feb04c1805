package app.core;

/**
 * An audio track was created but did not initialize.
 */
public final class AudioTrackInitException extends Exception {
    /** The track's state when it failed. */
    public final int audioTrackState;

    public AudioTrackInitException(int audioTrackState, int sampleRate, int channelConfig, int bufferSize) {
        super("AudioTrack init failed: " + audioTrackState + ", Config(" + sampleRate + ", " + channelConfig + ", "
                + bufferSize + ")");
        this.audioTrackState = audioTrackState;
    }
}
