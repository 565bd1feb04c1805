/*
 * TrackSelection subtype built from a track group and an index, adding nothing.
 */
package app.core;

public final class AdSlotWrapper extends TrackSelection {
    public AdSlotWrapper(TrackGroup group, int index) {
        super(group, index);
    }
}
