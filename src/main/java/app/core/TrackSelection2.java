package app.core;

/**
 * A selection of tracks from one track group.
 */
public interface TrackSelection2 {
    /** The group's index of the first selected track. */
    int getFirstIndex();

    /** The number of selected tracks. */
    int getLength();

    /** The position of a group index in this selection, or -1 when it is not selected. */
    int indexOf(int index);

    /** The format of the selected track at a position. */
    Format getFormat(int index);

    LocaleTag getTrackGroup();
}
