package app.core;

import java.util.Arrays;

/**
 * A group of tracks holding the same content in different formats.
 */
public final class TrackGroup {
    /** The number of formats in the group. */
    public final int length;
    public final TrackFormat[] formats;
    /** 0 means not yet computed. */
    public int cachedHashCode;

    public TrackGroup(TrackFormat... formats) {
        // At least one format is needed.
        Preconditions.checkState(formats.length > 0);
        this.formats = formats;
        this.length = formats.length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackGroup other = (TrackGroup) obj;
        return this.length == other.length && Arrays.equals(this.formats, other.formats);
    }

    @Override
    public final int hashCode() {
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = 527 + Arrays.hashCode(this.formats);
        }
        return this.cachedHashCode;
    }
}
