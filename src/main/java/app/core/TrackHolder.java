package app.core;

public abstract class TrackHolder {
    public final Format format;
    public final LocaleTag trackGroup;
    public final int trackIndex;
    public final int trackType;

    public TrackHolder(int trackType2, LocaleTag trackGroup2, int trackIndex2) {
        this.trackType = trackType2;
        this.trackGroup = trackGroup2;
        this.trackIndex = trackIndex2;
        // trackIndex must lie within trackGroup.subtags, or construction throws.
        this.format = trackGroup2.subtags[trackIndex2];
    }

    public abstract int getCapability();

    public abstract boolean supportsFormat(TrackHolder trackHolder);

    /** The sample output of the track, when the holder feeds one; null otherwise. */
    public SampleTrack track;
}
