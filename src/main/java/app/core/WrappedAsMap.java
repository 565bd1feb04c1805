/*
 * Answers map queries by delegating to wrappedMap. Each stored collection is turned into a list
 * wrapper tied to the owner and key when get or wrapEntry hands it out. Removal lowers
 * owner.modCount by the number of values taken out, and clear goes through either the owner or an
 * iterator over this view. keySet builds its key set once and stores it on the owner, so the owner
 * and this view share it.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;

import javax.annotation.CheckForNull;

/**
 * Map view over a multimap's key-to-collection map. Values are handed out as WrappedList2 or
 * RandomAccessList wrappers bound to the owner and key. The cast to List assumes a list
 * multimap.
 */
public class WrappedAsMap extends LazyMapBase {
    public final MapBackedMultimap owner;
    public final transient Map wrappedMap;

    public WrappedAsMap(MapBackedMultimap owner, Map wrappedMap) {
        this.owner = owner;
        this.wrappedMap = wrappedMap;
    }

    @Override
    public final void clear() {
        Map map = this.wrappedMap;
        MapBackedMultimap owner = this.owner;
        // When this view covers the owner's whole map, the owner clears itself in one step.
        // Otherwise each entry is removed through a WrappedIterator over this view.
        if (map == owner.map) {
            owner.clear();
            return;
        }
        WrappedIterator iterator = new WrappedIterator(this);
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    @Override
    public final boolean containsKey(@CheckForNull Object key) {
        Map map = this.wrappedMap;
        map.getClass();
        boolean contains = false;
        // A Map may throw ClassCastException or NullPointerException for an unsuitable key. Both
        // are treated as the key being absent, so the method returns false.
        try {
            contains = map.containsKey(key);
            return contains;
        } catch (ClassCastException ignored) {
            return contains;
        } catch (NullPointerException ignored) {
            return contains;
        }
    }

    public final KeyValueEntry wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        MapBackedMultimap owner = this.owner;
        Collection value = (Collection) entry.getValue();
        owner.getClass();
        // RandomAccess lists get a RandomAccessList wrapper so the wrapper keeps that marker.
        // Other lists get a plain WrappedList2.
        List list = (List) value;
        WrappedList2 wrappedList = list instanceof RandomAccess ? new RandomAccessList(owner, key, list, (WrappedList2) null) : new WrappedList2(owner, key, list, (WrappedList2) null);
        return new KeyValueEntry(key, wrappedList);
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        // Equality and hashCode defer to wrappedMap, so this view compares equal to any map with
        // the same key-to-collection entries.
        return this == object || this.wrappedMap.equals(object);
    }

    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object key) {
        Map map = this.wrappedMap;
        map.getClass();
        Collection collection = null;
        try {
            collection = (Collection) map.get(key);
        } catch (ClassCastException ignored) {
            return null;
        } catch (NullPointerException ignored) {
            return null;
        }
        // An absent key, or a lookup that threw, gives null. A present key gets a new wrapper on
        // every call.
        if (collection == null) {
            return null;
        }
        MapBackedMultimap owner = this.owner;
        owner.getClass();
        List list = (List) collection;
        return list instanceof RandomAccess ? new RandomAccessList(owner, key, list, (WrappedList2) null) : new WrappedList2(owner, key, list, (WrappedList2) null);
    }

    @Override
    public final int hashCode() {
        return this.wrappedMap.hashCode();
    }

    @Override
    public Set keySet() {
        AbstractMultimap keysBase = this.owner;
        // The key set is created once and cached in the owner's keySet field. The type is chosen
        // from the owner's map: NavigableKeySet for a NavigableMap, SortedKeySet for a SortedMap,
        // and a plain MultimapKeySet otherwise.
        MultimapKeySet keySet = keysBase.keySet;
        if (keySet == null) {
            MapBackedMultimap multimap = (CachedMapView) keysBase;
            Map map = multimap.map;
            if (map instanceof NavigableMap) {
                keySet = new NavigableKeySet(multimap, (NavigableMap) map);
            } else if (map instanceof SortedMap) {
                keySet = new SortedKeySet(multimap, (SortedMap) map);
            } else {
                keySet = new MultimapKeySet(multimap, map);
            }
            keysBase.keySet = keySet;
        }
        return keySet;
    }

    @Override
    @CheckForNull
    public final Object remove(@CheckForNull Object key) {
        // The returned collection is a new one from the owner's keySetView, filled with the
        // removed values. owner.modCount is then lowered by their number and the original
        // collection is emptied in place. For example, removing a key with 3 values lowers
        // modCount by 3.
        Collection collection = (Collection) this.wrappedMap.remove(key);
        if (collection == null) {
            return null;
        }
        Object obj = ((CachedMapView) this.owner).keySetView.get();
        ((Collection) obj).addAll(collection);
        MapBackedMultimap owner = this.owner;
        owner.modCount -= collection.size();
        collection.clear();
        return obj;
    }

    @Override
    public final int size() {
        // Counts keys, not the values stored under them.
        return this.wrappedMap.size();
    }

    @Override
    public final String toString() {
        return this.wrappedMap.toString();
    }
}
