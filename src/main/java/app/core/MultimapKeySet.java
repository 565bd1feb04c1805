/*
 * Presents the keys of a map of collections as a set view tied to a multimap. Removing a key
 * empties its collection and lowers the multimap's modCount by the number of values dropped.
 * Iteration, equality and hashing all go to the backing map.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Key set view of a multimap that keeps the multimap's total size in step on removal.
 */
public class MultimapKeySet extends MapKeySet2 {
    public final MapBackedMultimap multimap;

    public MultimapKeySet(MapBackedMultimap multimap, Map map) {
        super(map);
        this.multimap = multimap;
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this, map.entrySet().iterator());
    }

    @Override
    public final boolean remove(@CheckForNull Object key) {
        int count = 0;
        // A key mapped to an empty collection is still removed from the map, but the method then
        // returns false because count stays 0.
        Collection collection = (Collection) map.remove(key);
        if (collection != null) {
            count = collection.size();
            // The collection is cleared as well as unmapped, so other references to it also see it
            // empty.
            collection.clear();
            multimap.modCount -= count;
        }
        return count > 0;
    }

    @Override
    public final void clear() {
        // Keys are removed one at a time through the iterator rather than by clearing the map, so
        // each removal goes through KeyIterator's remove.
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    @Override
    public final boolean containsAll(Collection c) {
        return map.keySet().containsAll(c);
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        return this == object || this.map.keySet().equals(object);
    }

    @Override
    public final int hashCode() {
        return map.keySet().hashCode();
    }
}
