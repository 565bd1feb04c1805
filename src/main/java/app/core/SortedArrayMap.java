package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A map kept as a sorted array of up to maxArraySize entries, with the rest in an overflow sorted
 * map. Keys are compared with their natural order. Once made immutable, every change throws.
 */
public class SortedArrayMap extends AbstractMap {
    /** The initial capacity of a new entry list. */
    public static int capacity = 16;

    public final int maxArraySize;
    public List entryList;
    public Map<Object, Object> overflowEntries;
    public boolean isImmutable;
    public volatile MapEntrySet lazyEntrySet;

    public SortedArrayMap(int arraySize) {
        this.maxArraySize = arraySize;
        this.entryList = Collections.emptyList();
        this.overflowEntries = Collections.emptyMap();
    }

    /** Freezes the map: later changes throw UnsupportedOperationException. */
    public void makeImmutable() {
        if (!isImmutable) {
            overflowEntries = overflowEntries.isEmpty() ? Collections.<Object, Object>emptyMap() : Collections.unmodifiableMap(overflowEntries);
            isImmutable = true;
        }
    }

    public final void checkMutable() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int size() {
        return entryList.size() + overflowEntries.size();
    }

    @Override
    public boolean containsKey(Object o) {
        Comparable key = (Comparable) o;
        return binarySearchInArray(key) >= 0 || overflowEntries.containsKey(key);
    }

    @Override
    public Object get(Object o) {
        Comparable key = (Comparable) o;
        int index = binarySearchInArray(key);
        if (index >= 0) {
            return ((TreeEntry) entryList.get(index)).getValue();
        }
        return overflowEntries.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    /** Stores the value under the key and returns the value it replaced, or null. */
    public final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int index = binarySearchInArray(key);
        if (index >= 0) {
            return ((TreeEntry) entryList.get(index)).setValue(value);
        }
        ensureEntryArrayMutable();
        int insertionPoint = -(index + 1);
        if (insertionPoint >= maxArraySize) {
            return getOverflowEntriesMutable().put(key, value);
        }
        // A full array pushes its last entry out to the overflow map.
        if (entryList.size() == maxArraySize) {
            TreeEntry last = (TreeEntry) entryList.remove(maxArraySize - 1);
            getOverflowEntriesMutable().put(last.getKey(), last.getValue());
        }
        entryList.add(insertionPoint, new TreeEntry(this, key, value));
        return null;
    }

    @Override
    public void clear() {
        checkMutable();
        if (!entryList.isEmpty()) {
            entryList.clear();
        }
        if (!overflowEntries.isEmpty()) {
            overflowEntries.clear();
        }
    }

    @Override
    public Object remove(Object o) {
        checkMutable();
        Comparable key = (Comparable) o;
        int index = binarySearchInArray(key);
        if (index >= 0) {
            return removeArrayEntryAt(index);
        }
        if (overflowEntries.isEmpty()) {
            return null;
        }
        return overflowEntries.remove(key);
    }

    /** Removes the array entry at the index, moving the first overflow entry into the array. */
    public final Object removeArrayEntryAt(int index) {
        checkMutable();
        Object removed = ((TreeEntry) entryList.remove(index)).getValue();
        if (!overflowEntries.isEmpty()) {
            Map.Entry first = (Map.Entry) getOverflowEntriesMutable().entrySet().iterator().next();
            entryList.add(new TreeEntry(this, (Comparable) first.getKey(), first.getValue()));
            getOverflowEntriesMutable().remove(first.getKey());
        }
        return removed;
    }

    /** The index of the key in the array, or -(insertion point + 1) when it is not there. */
    public final int binarySearchInArray(Comparable key) {
        int left = 0;
        int right = entryList.size() - 1;
        // Keys past the last array entry can only be in the overflow map.
        if (right >= 0) {
            int cmp = key.compareTo(((TreeEntry) entryList.get(right)).getKey());
            if (cmp > 0) {
                return -(right + 2);
            } else if (cmp == 0) {
                return right;
            }
        }
        while (left <= right) {
            int mid = (left + right) / 2;
            int cmp = key.compareTo(((TreeEntry) entryList.get(mid)).getKey());
            if (cmp < 0) {
                right = mid - 1;
            } else if (cmp > 0) {
                left = mid + 1;
            } else {
                return mid;
            }
        }
        return -(left + 1);
    }

    @Override
    public Set entrySet() {
        if (lazyEntrySet == null) {
            lazyEntrySet = new MapEntrySet(this);
        }
        return lazyEntrySet;
    }

    public final SortedMap getOverflowEntriesMutable() {
        checkMutable();
        if (overflowEntries.isEmpty() && !(overflowEntries instanceof TreeMap)) {
            overflowEntries = new TreeMap<Object, Object>();
        }
        return (SortedMap) overflowEntries;
    }

    public final void ensureEntryArrayMutable() {
        checkMutable();
        if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
            entryList = new ArrayList(maxArraySize);
        }
    }
}
