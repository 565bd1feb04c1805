/*
 * List view of one key's values inside a map-backed multimap. Calls resync the delegate through
 * refreshIfEmpty, then forward to the underlying list while keeping the multimap's modCount in
 * step with size changes. A list going from empty to non-empty is re-registered through addToMap,
 * and removeIfEmpty handles the list becoming empty. Sublists share the key and point to the
 * top-level wrapper as ancestor.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public class WrappedList2 extends WrappedCollection implements List {
  public final MapBackedMultimap multimap;

  public WrappedList2(MapBackedMultimap multimap, Object key, List list, WrappedCollection ancestor) {
    super(multimap, key, list, ancestor);
    this.multimap = multimap;
  }

  public final ListIterator listIterator() {
    refreshIfEmpty();
    return new WrappedListIterator(this);
  }

  public final ListIterator listIterator(int index) {
    refreshIfEmpty();
    return new WrappedListIterator(this, index);
  }

  public final void add(int index, Object element) {
    refreshIfEmpty();
    // Emptiness is read before inserting, because an empty list must be put back into the map once
    // it gains an element.
    boolean wasEmpty = this.delegate.isEmpty();
    ((List) this.delegate).add(index, element);
    this.multimap.modCount++;
    if (wasEmpty) {
      addToMap();
    }
  }

  public final boolean addAll(int index, Collection c) {
    // Empty input returns early so an empty wrapper is not added to the map.
    if (c.isEmpty()) {
      return false;
    }
    int oldSize = size();
    boolean changed = ((List) this.delegate).addAll(index, c);
    if (changed) {
      int newSize = this.delegate.size();
      // modCount grows by the count actually inserted: adding 3 to a 2-element list raises it by 5
      // - 2 = 3.
      this.multimap.modCount += newSize - oldSize;
      if (oldSize == 0) {
        addToMap();
        return true;
      }
    }
    return changed;
  }

  public final Object get(int index) {
    refreshIfEmpty();
    return ((List) this.delegate).get(index);
  }

  public final Object set(int index, Object element) {
    refreshIfEmpty();
    // set keeps the size unchanged, so modCount is not touched.
    return ((List) this.delegate).set(index, element);
  }

  public final Object remove(int index) {
    refreshIfEmpty();
    Object remove = ((List) this.delegate).remove(index);
    this.multimap.modCount--;
    // Removing the last element leaves the list empty, which removeIfEmpty then handles.
    removeIfEmpty();
    return remove;
  }

  public final int indexOf(@CheckForNull Object obj) {
    refreshIfEmpty();
    return ((List) this.delegate).indexOf(obj);
  }

  public final int lastIndexOf(@CheckForNull Object obj) {
    refreshIfEmpty();
    return ((List) this.delegate).lastIndexOf(obj);
  }

  public final List subList(int fromIndex, int toIndex) {
    refreshIfEmpty();
    MapBackedMultimap multimap = this.multimap;
    Object key = this.key;
    List subList = ((List) this.delegate).subList(fromIndex, toIndex);
    WrappedCollection ancestor = this.ancestor;
    // A top-level wrapper has no ancestor, so it becomes the root; nested sublists keep pointing
    // to that same root.
    if (ancestor == null) {
      ancestor = this;
    }
    // RandomAccess sublists get the RandomAccessList wrapper so the marker carries through.
    return subList instanceof RandomAccess
        ? new RandomAccessList(multimap, key, subList, ancestor)
        : new WrappedList2(multimap, key, subList, ancestor);
  }
}
