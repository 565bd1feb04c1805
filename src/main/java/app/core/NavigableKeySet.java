package app.core;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;

import javax.annotation.CheckForNull;

/**
 * The key set of a multimap backed by a navigable map: the navigation calls read the map's keys,
 * and the views it hands out are key sets of the matching sub-maps.
 */
public final class NavigableKeySet extends SortedKeySet implements NavigableSet {

    public NavigableKeySet(MapBackedMultimap multimap, NavigableMap map) {
        super(multimap, map);
    }

    @Override
    public final NavigableMap sortedMap() {
        return (NavigableMap) super.sortedMap();
    }

    @Override
    @CheckForNull
    public final Object lower(Object e) {
        return sortedMap().lowerKey(e);
    }

    @Override
    @CheckForNull
    public final Object floor(Object e) {
        return sortedMap().floorKey(e);
    }

    @Override
    @CheckForNull
    public final Object ceiling(Object e) {
        return sortedMap().ceilingKey(e);
    }

    @Override
    @CheckForNull
    public final Object higher(Object e) {
        return sortedMap().higherKey(e);
    }

    /** Removes and returns the first key, with its values; null when there is none. */
    @Override
    @CheckForNull
    public final Object pollFirst() {
        return pollNext(iterator());
    }

    /** Removes and returns the last key, with its values; null when there is none. */
    @Override
    @CheckForNull
    public final Object pollLast() {
        return pollNext(descendingIterator());
    }

    @CheckForNull
    private static Object pollNext(Iterator iterator) {
        if (!iterator.hasNext()) {
            return null;
        }
        Object key = iterator.next();
        iterator.remove();
        return key;
    }

    @Override
    public final NavigableSet descendingSet() {
        return new NavigableKeySet(this.multimap, sortedMap().descendingMap());
    }

    @Override
    public final Iterator descendingIterator() {
        return descendingSet().iterator();
    }

    @Override
    public final NavigableSet headSet(Object toElement) {
        return headSet(toElement, false);
    }

    @Override
    public final NavigableSet headSet(Object toElement, boolean inclusive) {
        return new NavigableKeySet(this.multimap, sortedMap().headMap(toElement, inclusive));
    }

    @Override
    public final NavigableSet subSet(Object fromElement, Object toElement) {
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public final NavigableSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        return new NavigableKeySet(this.multimap, sortedMap().subMap(fromElement, fromInclusive, toElement, toInclusive));
    }

    @Override
    public final NavigableSet tailSet(Object fromElement) {
        return tailSet(fromElement, true);
    }

    @Override
    public final NavigableSet tailSet(Object fromElement, boolean inclusive) {
        return new NavigableKeySet(this.multimap, sortedMap().tailMap(fromElement, inclusive));
    }
}
