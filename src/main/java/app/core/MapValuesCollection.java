/*
 * Live view of a map's values: size, emptiness, membership, iteration and clear all go straight to
 * the backing map. Removal first tries the inherited iterator-based path and, if that throws
 * UnsupportedOperationException, falls back to finding matching entries and removing their keys
 * from the map.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class MapValuesCollection extends AbstractCollection {
    public final Map map;

    public MapValuesCollection(Map map) {
        this.map = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(@CheckForNull Object obj) {
        try {
            return super.remove(obj);
        } catch (UnsupportedOperationException unused) {
            // Removes only the first entry whose value matches, and returns at once so the entry
            // set is not walked after the map has changed.
            for (Map.Entry<?, ?> entry : (Set<Map.Entry<?, ?>>) this.map.entrySet()) {
                if (HashUtil2.equal(obj, entry.getValue())) {
                    this.map.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        // Throws NullPointerException on a null collection before any removal is attempted.
        collection.getClass();
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Keys are gathered first and removed afterwards, so the map is not modified
            // mid-iteration; every entry with a matching value goes, e.g. {a=1, b=1, c=2} minus
            // [1] leaves {c=2}.
            HashSet hashSet = new HashSet();
            for (Map.Entry<?, ?> entry : (Set<Map.Entry<?, ?>>) this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return this.map.keySet().removeAll(hashSet);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Same key gathering as removeAll, but the map keeps only those keys: {a=1, b=1, c=2}
            // retaining [2] keeps only c.
            HashSet hashSet = new HashSet();
            for (Map.Entry<?, ?> entry : (Set<Map.Entry<?, ?>>) this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return this.map.keySet().retainAll(hashSet);
        }
    }

    @Override // java.util.AbstractCollection, java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.AbstractCollection, java.util.Collection
    public final boolean contains(@CheckForNull Object obj) {
        return this.map.containsValue(obj);
    }

    @Override // java.util.AbstractCollection, java.util.AbstractCollection, java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Iterator iterator() {
        return new EntryValueIterator(this.map.entrySet().iterator());
    }

    @Override // java.util.AbstractCollection, java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.map.size();
    }
}
