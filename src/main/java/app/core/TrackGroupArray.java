package app.core;

import java.util.Arrays;

/**
 * An array of {@link TrackGroup}s.
 */
public final class TrackGroupArray {

  /**
   * The empty array.
   */
  public static final TrackGroupArray EMPTY = new TrackGroupArray();

  /**
   * The number of groups in the array. Greater than or equal to zero.
   */
  public final int length;

  public final TrackGroup[] trackGroups;

  /**
   * 0 means not yet computed. A real hash of 0 is therefore recomputed on every call.
   */
  public int cachedHashCode;

  /**
   * @param trackGroups The groups.
   */
  public TrackGroupArray(TrackGroup... trackGroups) {
    // The given array is stored as is, so later writes to it change equality and the hash.
    this.trackGroups = trackGroups;
    this.length = trackGroups.length;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TrackGroupArray other = (TrackGroupArray) obj;
    return length == other.length && Arrays.equals(trackGroups, other.trackGroups);
  }

  @Override
  public int hashCode() {
    if (cachedHashCode == 0) {
      cachedHashCode = Arrays.hashCode(trackGroups);
    }
    return cachedHashCode;
  }

}
