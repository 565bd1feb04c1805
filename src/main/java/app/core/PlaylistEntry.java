/*
 * Value type for a group index with parallel arrays of track types and URIs, plus durations,
 * compared by array content.
 */
package app.core;

import android.net.Uri;

import java.util.Arrays;

public final class PlaylistEntry {
    public final long[] durations;
    public final int groupIndex;
    public final int[] trackTypes;
    public final Uri[] uris;

    public PlaylistEntry(int groupIndex, int[] trackTypes, Uri[] uris, long[] durations) {
        // Each track type pairs with the URI at the same index, so the two arrays must be the same
        // length.
        CsiUtils.checkArgument(trackTypes.length == uris.length);
        this.groupIndex = groupIndex;
        this.trackTypes = trackTypes;
        this.uris = uris;
        this.durations = durations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaylistEntry.class != obj.getClass()) {
            return false;
        }
        PlaylistEntry playlistEntry = (PlaylistEntry) obj;
        // Arrays are compared element by element, so entries built from separate but equal arrays
        // are equal.
        return this.groupIndex == playlistEntry.groupIndex && Arrays.equals(this.uris, playlistEntry.uris) && Arrays.equals(this.trackTypes, playlistEntry.trackTypes) && Arrays.equals(this.durations, playlistEntry.durations);
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, so equal entries hash alike.
        return (Arrays.hashCode(this.durations) + ((Arrays.hashCode(this.trackTypes) + ((this.groupIndex * 961 + Arrays.hashCode(this.uris)) * 31)) * 31)) * 961;
    }
}
