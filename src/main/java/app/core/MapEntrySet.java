/*
 * Set view of a SortedArrayMap's entries. add, remove and clear write through to the backing map,
 * size and contains read from it, and iteration is done by a MergedEntryIterator over the same
 * map.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
  public MapEntrySet(SortedArrayMap map) {
    this.backingMap = map;
  }

  @Override
  public final boolean add(Object obj) {
    Map.Entry entry = (Map.Entry) obj;
    if (!contains(entry)) {
      this.backingMap.putEntry((Comparable) entry.getKey(), entry.getValue());
      return true;
    }
    return false;
  }

  @Override
  public final void clear() {
    this.backingMap.clear();
  }

  @Override
  public final boolean contains(Object obj) {
    Map.Entry entry = (Map.Entry) obj;
    Object obj2 = this.backingMap.get(entry.getKey());
    Object value = entry.getValue();
    // Compares by identity first and then equals, so a null entry value matches only a null mapped
    // value.
    return obj2 == value || (obj2 != null && obj2.equals(value));
  }

  @Override
  public final Iterator iterator() {
    return new MergedEntryIterator(this.backingMap);
  }

  @Override
  public final boolean remove(Object obj) {
    // Removes the key only when its current value matches, so remove(a=2) on {a=1} returns false
    // and leaves the map unchanged.
    Map.Entry entry = (Map.Entry) obj;
    if (contains(entry)) {
      this.backingMap.remove(entry.getKey());
      return true;
    }
    return false;
  }

  @Override
  public final int size() {
    return this.backingMap.size();
  }

  public final SortedArrayMap backingMap;

}
