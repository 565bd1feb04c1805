/*
 * Orders two lists by their largest elements, comparing each list's Collections.max with
 * compareWith; an empty list makes Collections.max throw NoSuchElementException.
 */
package app.core;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ListMaxComparator implements Comparator {
  public static final ListMaxComparator INSTANCE = new ListMaxComparator();

  @Override
  public final int compare(Object one, Object theOther) {
    List first = (List) one;
    List second = (List) theOther;
    return ((SortableItem) Collections.max(first))
        .compareWith((SortableItem) Collections.max(second));
  }
}
