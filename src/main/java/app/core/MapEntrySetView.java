/*
 * An entry-set view over a WrappedAsMap. Iteration uses AsMapEntryIterator, size comes from asMap,
 * and membership is decided by the wrapped map's own entry set. Removing an entry drops the whole
 * key from the owning multimap's map, empties that key's value collection, and lowers the
 * multimap's modCount by the number of values removed.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MapEntrySetView extends AbstractKeySetBase {
    public final WrappedAsMap asMap;

    public MapEntrySetView(WrappedAsMap wrappedAsMap) {
        this.asMap = wrappedAsMap;
    }

    @Override
    public final Iterator iterator() {
        return new AsMapEntryIterator(this.asMap);
    }

    @Override
    public final int size() {
        return this.asMap.size();
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        // Membership is delegated to the wrapped map's entry set. A ClassCastException or
        // NullPointerException thrown there makes the answer false rather than propagating.
        Collection collection = this.asMap.wrappedMap.entrySet();
        collection.getClass();
        boolean found = false;
        try {
            found = collection.contains(obj);
        } catch (ClassCastException | NullPointerException e) {
            // incompatible entries count as absent
        }
        return found;
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        // An entry is removed only if contains() accepts it. The removal then drops the whole key,
        // not just one value.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        MapBackedMultimap multimap = this.asMap.owner;
        Object key = entry.getKey();
        Map map = multimap.map;
        Object removed = null;
        try {
            removed = map.remove(key);
        } catch (ClassCastException | NullPointerException e) {
            // incompatible keys count as absent
        }
        // The size is read before clear(), so the amount subtracted is the count that was present.
        // For example, three values lower modCount by 3. The method returns true even when
        // map.remove finds nothing.
        Collection collection = (Collection) removed;
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            // keep the multimap's total value count in step
            multimap.modCount -= size;
        }
        return true;
    }
}
