package app.core;

/**
 * Playback parameters that take effect from a media time, with the output position they start at.
 */
public final class PlaybackParametersEntry {
    public final ScaledFloat playbackParameters;
    public final long mediaTimeUs;
    public final long positionUs;

    public PlaybackParametersEntry(ScaledFloat playbackParameters, long mediaTimeUs, long positionUs) {
        this.playbackParameters = playbackParameters;
        this.mediaTimeUs = mediaTimeUs;
        this.positionUs = positionUs;
    }
}
