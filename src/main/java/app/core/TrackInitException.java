package app.core;

/**
 * An audio track could not be created or was left uninitialized.
 */
public final class TrackInitException extends Exception {
    /** The track's state, or 0 when construction itself failed. */
    public final int audioTrackState;
    public final boolean isRecoverable;
    public final TrackFormat format;

    public TrackInitException(int audioTrackState, int sampleRate, int channelConfig, int bufferSize,
            TrackFormat format, boolean isRecoverable, Exception cause) {
        super("AudioTrack init failed " + audioTrackState + " Config(" + sampleRate + ", " + channelConfig
                + ", " + bufferSize + ")" + (isRecoverable ? " (recoverable)" : ""), cause);
        this.audioTrackState = audioTrackState;
        this.isRecoverable = isRecoverable;
        this.format = format;
    }
}
