/*
 * Navigable key-set view over a NavigableMap belonging to a MapBackedMultimap. ceiling, floor,
 * higher and lower go straight to the map's matching key methods. Range and descending views wrap
 * the matching sub-map or descending map in a new view with the same parent. pollFirst and
 * pollLast remove the first or last key through an iterator of the view and return null when it is
 * empty.
 */
package app.core;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public final class NavigableMapKeySet extends SortedMapKeySet implements NavigableSet {

    public final MapBackedMultimap parent;

    public NavigableMapKeySet(MapBackedMultimap parent, NavigableMap map) {
        super(parent, map);
        this.parent = parent;
    }

    @Override
    public final SortedMap sortedMap() {
        // Relies on the inherited map being the NavigableMap given to the constructor.
        return (NavigableMap) (SortedMap) map;
    }

    @Override
    @CheckForNull
    public final Object ceiling(Object o) {
        return ((NavigableMap) sortedMap()).ceilingKey(o);
    }

    @Override
    public final NavigableSet descendingSet() {
        // descendingMap is a live view of the same map, so changes through either side show in
        // both.
        return new NavigableMapKeySet(parent, ((NavigableMap) sortedMap()).descendingMap());
    }

    @Override
    @CheckForNull
    public final Object floor(Object o) {
        return ((NavigableMap) sortedMap()).floorKey(o);
    }

    /**
     * The one-argument forms follow the SortedSet conventions. For keys 1, 2 and 3, headSet(2)
     * gives {1}, tailSet(2) gives {2, 3}, and subSet(1, 3) gives {1, 2}.
     */
    @Override
    public final SortedSet headSet(Object o) {
        return headSet(o, false);
    }

    @Override
    @CheckForNull
    public final Object higher(Object o) {
        return ((NavigableMap) sortedMap()).higherKey(o);
    }

    @Override
    @CheckForNull
    public final Object lower(Object o) {
        return ((NavigableMap) sortedMap()).lowerKey(o);
    }

    @Override
    @CheckForNull
    public final Object pollFirst() {
        // Only the smallest key is taken: the first iterator element is read, then removed through
        // the same iterator.
        KeyIterator iter = (KeyIterator) iterator();
        Object obj = null;
        if (iter.hasNext()) {
            obj = iter.next();
            iter.remove();
        }
        return obj;
    }

    @Override
    @CheckForNull
    public final Object pollLast() {
        // Walking the descending view means the first element seen is the largest key.
        Iterator iter = descendingIterator();
        Object obj = null;
        if (iter.hasNext()) {
            obj = iter.next();
            iter.remove();
        }
        return obj;
    }

    @Override
    public final SortedSet subSet(Object o, Object o2) {
        return subSet(o, true, o2, false);
    }

    @Override
    public final SortedSet tailSet(Object o) {
        return tailSet(o, true);
    }

    @Override
    public final NavigableSet headSet(Object o, boolean z) {
        return new NavigableMapKeySet(parent, ((NavigableMap) sortedMap()).headMap(o, z));
    }

    @Override
    public final NavigableSet subSet(Object o, boolean z, Object o2, boolean z2) {
        return new NavigableMapKeySet(parent, ((NavigableMap) sortedMap()).subMap(o, z, o2, z2));
    }

    @Override
    public final NavigableSet tailSet(Object o, boolean z) {
        return new NavigableMapKeySet(parent, ((NavigableMap) sortedMap()).tailMap(o, z));
    }

    @Override
    public final Iterator descendingIterator() {
        // The ascending iterator of a descending view walks the keys from high to low.
        return ((MultimapKeySet) descendingSet()).iterator();
    }

}
