/*
 * Entry-set view of a CompactHashMap that reads and writes the map's own storage. Each lookup
 * first asks the owner for a delegate map; when one exists, the call goes to that map's entry set.
 * Otherwise it works directly on the compact key, value and next-link arrays. Clearing and size go
 * straight to the owner.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class CompactHashEntrySet extends AbstractSet {
  public final CompactHashMap owner;

  public CompactHashEntrySet(CompactHashMap map) {
    owner = map;
  }

  @Override
  public final void clear() {
    owner.clear();
  }

  @Override
  public final boolean contains(@CheckForNull Object o) {
    Map map = owner.delegateMapOrNull();
    if (map != null) {
      return map.entrySet().contains(o);
    }
    if (o instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) o;
      // An entry matches only if its key is stored and the value at that same index equals the
      // entry's value.
      int indexOf = owner.indexOf(entry.getKey());
      if (indexOf != -1) {
        Object[] objArr = owner.values;
        // getClass acts as a null check, throwing NullPointerException if the values array is
        // missing.
        objArr.getClass();
        if (HashUtil2.equal(objArr[indexOf], entry.getValue())) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final Iterator iterator() {
    CompactHashMap map = owner;
    Map delegateMapOrNull = map.delegateMapOrNull();
    return delegateMapOrNull != null ? delegateMapOrNull.entrySet().iterator() : new EntryIterator(map);
  }

  @Override
  public final boolean remove(@CheckForNull Object o) {
    int findEntry;
    Map delegateMapOrNull = owner.delegateMapOrNull();
    if (delegateMapOrNull != null) {
      return delegateMapOrNull.entrySet().remove(o);
    }
    boolean z = false;
    if (o instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) o;
      CompactHashMap map = owner;
      if (map.isNotAllocated()) {
        return false;
      }
      // The low five bits of the metadata hold the table size exponent.
      int mask = (1 << (map.tableAndEntryInfo & 31)) - 1;
      Object key = entry.getKey();
      Object value = entry.getValue();
      Object obj = owner.storedTable;
      obj.getClass();
      int[] iArr = owner.nextStorage;
      iArr.getClass();
      Object[] objArr = owner.keys;
      objArr.getClass();
      Object[] objArr2 = owner.values;
      objArr2.getClass();
      findEntry = ArrayUtil.findEntry(key, value, mask, obj, iArr, objArr, objArr2);
      // Returns false when no stored entry holds both this key and this value.
      if (findEntry == -1) {
        return false;
      }
      owner.moveLastEntry(findEntry, mask);
      CompactHashMap map2 = owner;
      map2.size--;
      // Adding 32 leaves the low five bits, the table size exponent, untouched and raises the
      // number kept above them by one. For example, 0x25 becomes 0x45.
      map2.tableAndEntryInfo += 32;
      z = true;
    }
    return z;
  }

  @Override
  public final int size() {
    return owner.size();
  }
}
