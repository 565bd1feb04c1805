/*
 * Immutable value object holding a position, current and next item each as an encoder, index and
 * list, and further long values, with equality and hashing based on all ten fields.
 */
package app.core;

import java.util.Arrays;

public final class StateSnapshot {
  public final long position;
  public final Encoder currentItem;
  public final int currentIndex;
  public final TimedValue currentList;
  public final long duration;
  public final Encoder nextItem;
  public final int nextIndex;
  public final TimedValue nextList;
  public final long bufferedUntil;
  public final long totalDuration;

  /**
   * References are stored as given and not copied, so later changes to the encoders or lists show
   * through the snapshot and can alter its equality and hash.
   */
  public StateSnapshot(
          long position,
          Encoder currentItem,
          int currentIndex,
          TimedValue currentList,
          long duration,
          Encoder nextItem,
          int nextIndex,
          TimedValue nextList,
          long bufferedUntil,
          long totalDuration) {
    this.position = position;
    this.currentItem = currentItem;
    this.currentIndex = currentIndex;
    this.currentList = currentList;
    this.duration = duration;
    this.nextItem = nextItem;
    this.nextIndex = nextIndex;
    this.nextList = nextList;
    this.bufferedUntil = bufferedUntil;
    this.totalDuration = totalDuration;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Compares exact classes; because the class is final this matches an instanceof test, and null
    // is rejected first.
    if (obj == null || StateSnapshot.class != obj.getClass()) {
      return false;
    }
    StateSnapshot that = (StateSnapshot) obj;
    // The six primitive fields are compared first, and the four object fields only if all of those
    // match, each through HashUtil2.safeEquals.
    return position == that.position
            && currentIndex == that.currentIndex
            && duration == that.duration
            && nextIndex == that.nextIndex
            && bufferedUntil == that.bufferedUntil
            && totalDuration == that.totalDuration
            && HashUtil2.safeEquals(currentItem, that.currentItem)
            && HashUtil2.safeEquals(currentList, that.currentList)
            && HashUtil2.safeEquals(nextItem, that.nextItem)
            && HashUtil2.safeEquals(nextList, that.nextList);
  }

  @Override
  public final int hashCode() {
    // Boxes all ten fields into an array so the hash covers the same fields equals compares;
    // Arrays.hashCode counts a null element as 0, so null items or lists are allowed here.
    return Arrays.hashCode(
            new Object[]{
                    position,
                    currentItem,
                    currentIndex,
                    currentList,
                    duration,
                    nextItem,
                    nextIndex,
                    nextList,
                    bufferedUntil,
                    totalDuration
            });
  }
}
