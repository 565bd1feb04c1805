package app.core;

/**
 * Hands out track ids for the streams of a program: each prepare() moves to the next id, and
 * language holds the id string made from it ("program/id").
 */
public final class TrackInfo {
    public static final int ID_UNSET = Integer.MIN_VALUE;

    public final String prefix;
    public final int firstTrackId;
    public final int trackIdIncrement;
    /** The current id; ID_UNSET until the first prepare(). */
    public int trackId = ID_UNSET;
    /** The id string of the current id. */
    public String language;

    public TrackInfo(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.prefix = programNumber != ID_UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    /** Moves to the next track id. */
    public final void prepare() {
        this.trackId = this.trackId == ID_UNSET ? this.firstTrackId : this.trackId + this.trackIdIncrement;
        this.language = this.prefix + this.trackId;
    }

    /** Checks an id was made; the ids are only valid after prepare(). */
    public final void finish() {
        if (this.trackId == ID_UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
