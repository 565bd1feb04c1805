package app.core;

/**
 * A selection of one track of a track group.
 */
public class TrackSelection {
    public final TrackGroup group;
    /** The index of the selected track in the group. */
    public final int index;

    public TrackSelection(TrackGroup group, int index) {
        // The index must name a track of the group.
        Preconditions.checkIndex(index, group.length);
        this.group = group;
        this.index = index;
    }
}
