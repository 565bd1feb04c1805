/*
 * Exposes the keys of a multimap whose map is sorted as a SortedSet: ordering queries go straight
 * to the sorted map, and each range method wraps the map's matching range view in a new key set
 * sharing the same multimap.
 */
package app.core;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

/** Key set view of a multimap whose map is sorted; the ranges are views over the same multimap. */
public class SortedKeySet extends MultimapKeySet implements SortedSet {

    public SortedKeySet(MapBackedMultimap multimap, SortedMap map) {
        super(multimap, map);
    }

    public SortedMap sortedMap() {
        return (SortedMap) map;
    }

    @Override
    @CheckForNull
    public final Comparator comparator() {
        // A null result means the keys use their natural ordering.
        return sortedMap().comparator();
    }

    @Override
    public final Object first() {
        // An empty map makes firstKey, and so this, throw NoSuchElementException.
        return sortedMap().firstKey();
    }

    @Override
    public final Object last() {
        return sortedMap().lastKey();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        return new SortedKeySet(multimap, sortedMap().headMap(toElement));
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new SortedKeySet(multimap, sortedMap().subMap(fromElement, toElement));
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new SortedKeySet(multimap, sortedMap().tailMap(fromElement));
    }
}
