package app.core;

/**
 * The track groups offered to each renderer, with each renderer's track type.
 */
public final class TrackGroups {
    /** The track type of each renderer. */
    public final int[] types;
    /** The groups each renderer can play, by renderer index. */
    public final LocaleTag[][] groupArrays;

    public TrackGroups(int[] types, LocaleTag[][] groupArrays) {
        this.types = types;
        this.groupArrays = groupArrays;
    }
}
