package app.core;

/**
 * Hands out the ids of the tracks an elementary stream reader creates: prepare() moves to the
 * next id, trackId holds it and language the id text formats carry.
 */
public final class TrackIdSource {
    private static final int ID_UNSET = Integer.MIN_VALUE;

    public final String prefix;
    public final int firstTrackId;
    public final int trackIdIncrement;
    public int trackId;
    public String language;

    public TrackIdSource(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.prefix = programNumber != ID_UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
        this.trackId = ID_UNSET;
        this.language = "";
    }

    /** Moves to the next track id. */
    public final void prepare() {
        this.trackId = this.trackId == ID_UNSET ? this.firstTrackId : this.trackId + this.trackIdIncrement;
        this.language = this.prefix + this.trackId;
    }

    /** Throws unless prepare() was called first. */
    public final void finish() {
        if (this.trackId == ID_UNSET) {
            throw new IllegalStateException("prepare() must be called before retrieving ids.");
        }
    }
}
