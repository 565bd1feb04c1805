/*
 * Sorted-map view over a map owned by a multimap. Navigation calls go to the backing sorted map,
 * and every head, sub or tail map is wrapped in a new view with the same parent multimap.
 */
package app.core;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public class SortedMapView extends WrappedAsMap implements SortedMap {

    /**
     * Passed on to every sub-view and to the key set, so they all work on the same multimap.
     */
    public final MapBackedMultimap parent;

    @CheckForNull
    public SortedSet keySetCache;

    public SortedMapView(MapBackedMultimap multimap, SortedMap sortedmap) {
        super(multimap, sortedmap);
        this.parent = multimap;
    }

    @Override
    @CheckForNull
    public final Comparator comparator() {
        return backingMap().comparator();
    }

    @Override
    public final Object firstKey() {
        return backingMap().firstKey();
    }

    public SortedSet createKeySet() {
        return new SortedKeySet(this.parent, backingMap());
    }

    @Override
    public SortedMap headMap(Object obj) {
        // Each sub-view starts with its own empty key-set cache and does not share this view's
        // cache.
        return new SortedMapView(this.parent, backingMap().headMap(obj));
    }

    public SortedMap backingMap() {
        // Casts the map stored by WrappedAsMap back to SortedMap, so that map must be the sorted
        // map given to the constructor.
        return (SortedMap) wrappedMap;
    }

    @Override
    public Set keySet() {
        return getKeySet();
    }

    @Override
    public final Object lastKey() {
        return backingMap().lastKey();
    }

    // Creates the key set on first use and caches it.
    public SortedSet getKeySet() {
        // Later calls return the same cached set without creating a new one.
        SortedSet sortedset = this.keySetCache;
        if (sortedset != null) {
            return sortedset;
        }
        SortedSet b = createKeySet();
        this.keySetCache = b;
        return b;
    }

    @Override
    public SortedMap subMap(Object obj, Object obj2) {
        return new SortedMapView(this.parent, backingMap().subMap(obj, obj2));
    }

    @Override
    public SortedMap tailMap(Object obj) {
        return new SortedMapView(this.parent, backingMap().tailMap(obj));
    }
}
