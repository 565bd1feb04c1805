/*
 * Records a chosen subset of a track group's formats, kept both as the format objects and as their
 * positions in the group. The constructor sorts the formats and then finds each one's position
 * again, so indices follow the sorted order, not the argument order. Equality and hashing use the
 * group by identity plus the indices.
 */
package app.core;

import java.util.Arrays;

public class FormatSelection {

	public final TrackGroup group;

	public final int[] indices;
	public final TrackFormat[] formats;

	public int hashCache;

	public FormatSelection(TrackGroup group, int... ints) {
		this.group = group;

		this.formats = new TrackFormat[ints.length];

		for (int i = 0; i < ints.length; ++i) {
			formats[i] = group.formats[ints[i]];
		}

		Arrays.sort(formats, new LengthComparator(0));
		indices = new int[ints.length];

		for (int i = 0; i < ints.length; ++i) {
			TrackFormat format = formats[i];
			int index = 0;
			while (true) {
				if (index >= group.length) {
					// The index is -1 when no format in the group is that same object.
					index = -1;
					break;
				}
				if (format == group.formats[index]) {
					break;
				}
				index++;
			}
			indices[i] = index;
		}
	}

	public final TrackFormat getFormat(int index) {
		return formats[index];
	}

	public final void validate() {
		int length = indices.length;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other != null && this.getClass() == other.getClass()) {
			FormatSelection selection = (FormatSelection) other;
			return group == selection.group && Arrays.equals(indices, selection.indices);
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// The hash is computed once and cached; a hash that works out to 0 is recomputed on every
		// call.
		if (hashCache == 0) {
			int groupHash = 31 * System.identityHashCode(group);
			hashCache = groupHash + Arrays.hashCode(indices);
		}

		return hashCache;
	}

}
