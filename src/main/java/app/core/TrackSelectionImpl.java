package app.core;

/**
 * A chosen selection: the track group and the indices of the selected tracks in it.
 */
public final class TrackSelectionImpl {
    public final LocaleTag group;
    public final int[] tracks;

    public TrackSelectionImpl(LocaleTag group, int[] tracks) {
        this.group = group;
        this.tracks = tracks;
    }
}
