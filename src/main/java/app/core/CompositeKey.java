package app.core;

import com.google.android.exoplayer2.source.TrackGroup;

/**
 * One group of the player's current tracks: the track group and, per track, whether it is
 * selected.
 */
public final class CompositeKey {
    public final TrackGroup key;
    public final boolean[] flags;

    public CompositeKey(TrackGroup key, boolean[] flags) {
        this.key = key;
        this.flags = flags;
    }
}
