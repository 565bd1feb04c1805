/*
 * Holds an array of PlaylistEntry groups and compares instances by the contents of that array.
 * NONE is the shared state with no groups, and NONE_GROUP is an entry built from empty arrays in
 * the static block, returned for negative indices. hashCode and equals both depend only on the
 * groups, which keeps them consistent.
 */
package app.core;

import android.net.Uri;

import java.util.Arrays;

public final class AdPlaybackState {
    public static final AdPlaybackState NONE = new AdPlaybackState(new PlaylistEntry[0]);
    public static final PlaylistEntry NONE_GROUP;
    public final PlaylistEntry[] groups;

    public AdPlaybackState(PlaylistEntry[] productionConfigManagers) {
        this.groups = productionConfigManagers;
    }

    public final PlaylistEntry getGroup(int n) {
        // A negative index yields NONE_GROUP; an index at or past the array length throws
        // ArrayIndexOutOfBoundsException.
        return n < 0 ? NONE_GROUP : this.groups[n];
    }

    @Override
    public final int hashCode() {
        // The long constant casts to the int 1, so this adds a fixed 961 to the array hash; arrays
        // with equal entries give equal hashes.
        return Arrays.hashCode(this.groups) + (int) -9223372036854775807L * 961;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && AdPlaybackState.class == object.getClass()) {
            AdPlaybackState structure = (AdPlaybackState) object;
            // Besides the isSame call, two states match when Arrays.equals finds the same entries
            // in the same order.
            if (ReaderDefaults.isSame(null, null) && Arrays.equals(this.groups, structure.groups)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("AdPlaybackState(adsId=").append((Object) null)
                .append(", adResumePositionUs=0, adGroups=[").append("])").toString();
    }

    static {
        // Every count here is 0, so each copy gives an empty array and each fill touches nothing.
        int[] mediaItemIndices = new int[0];
        Uri[] urls = new Uri[0];
        long[] durations = new long[0];
        int indexCount = Math.max(0, 0);
        int[] groupIndices = Arrays.copyOf(mediaItemIndices, indexCount);
        Arrays.fill(groupIndices, 0, indexCount, 0);
        int durationCount = Math.max(0, 0);
        long[] groupDurations = Arrays.copyOf(durations, durationCount);
        // Durations start out unset.
        Arrays.fill(groupDurations, 0, durationCount, -9223372036854775807L);
        Uri[] groupUrls = Arrays.copyOf(urls, 0);
        // The shared empty group: a PlaylistEntry with 0 as its first argument and zero-length
        // index, URL and duration arrays.
        NONE_GROUP = new PlaylistEntry(0, groupIndices, groupUrls, groupDurations);
    }
}
