/*
 * Selection of formats from one group, kept sorted by FormatComparator with a parallel map back to
 * each format's position in the group. Equality and hashing use the group's identity and that map.
 */
package app.core;

import java.util.Arrays;

public class SortedTrackSelection implements TrackSelection2 {
    public int hash;
    public final int[] indexMap;
    public final LocaleTag group;
    public final int size;
    public final Format[] elements;

    /**
     * Requires at least one index; a null group throws NullPointerException from getClass, and an
     * index outside subtags throws ArrayIndexOutOfBoundsException. Example: with subtags [A, B, C]
     * and indices {2, 0}, if FormatComparator puts A before C, elements is [A, C] and indexMap is
     * [0, 2].
     */
    public SortedTrackSelection(LocaleTag localeTag, int[] iArr) {
        int length = iArr.length;
        CsiUtils.checkState(length > 0);
        localeTag.getClass();
        this.group = localeTag;
        this.size = length;
        this.elements = new Format[this.size];
        for (int i = 0; i < iArr.length; i++) {
            this.elements[i] = localeTag.subtags[iArr[i]];
        }
        Arrays.sort(this.elements, FormatComparator.INSTANCE);
        this.indexMap = new int[this.size];
        for (int i2 = 0; i2 < this.size; i2++) {
            Format format = this.elements[i2];
            // The format's index in the group; -1 when it is not there
            int index = 0;
            while (true) {
                if (index >= localeTag.subtags.length) {
                    index = -1;
                    break;
                }
                if (format == localeTag.subtags[index]) {
                    break;
                }
                index++;
            }
            this.indexMap[i2] = index;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SortedTrackSelection sortedTrackSelection = (SortedTrackSelection) obj;
        // Groups compare by reference, matching the identityHashCode used in hashCode.
        return this.group == sortedTrackSelection.group && Arrays.equals(this.indexMap, sortedTrackSelection.indexMap);
    }

    @Override // app.core.TrackSelection2
    public final int getFirstIndex() {
        return this.indexMap[0];
    }

    @Override // app.core.TrackSelection2
    public final int getLength() {
        return this.indexMap.length;
    }

    /**
     * Returns the sorted position of a group index: in the example indexOf(2) is 1 and indexOf(1)
     * is -1.
     */
    @Override // app.core.TrackSelection2
    public final int indexOf(int i) {
        for (int i2 = 0; i2 < this.size; i2++) {
            if (this.indexMap[i2] == i) {
                return i2;
            }
        }
        return -1;
    }

    @Override // app.core.TrackSelection2
    public final Format getFormat(int i) {
        return this.elements[i];
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = this.hash;
        if (i == 0) {
            // Cached after the first call, but a computed value of 0 is not remembered and is
            // recomputed each time.
            this.hash = (System.identityHashCode(this.group) * 31) + Arrays.hashCode(this.indexMap);
        }
        return this.hash;
    }

    @Override // app.core.TrackSelection2
    public final LocaleTag getTrackGroup() {
        return this.group;
    }
}
