/*
 * Gives a sorted key set over a multimap backed by a SortedMap: first, last and comparator read
 * the map directly, while headSet, subSet and tailSet build new key sets over the map's range
 * views, which stay backed by it.
 */
package app.core;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

/** Live sorted key view of a multimap whose map is sorted; sub-views stay backed by the map. */
public class SortedMapKeySet extends MultimapKeySet implements SortedSet {

    public SortedMapKeySet(MapBackedMultimap multimap, SortedMap map) {
        super(multimap, map);
    }

    public SortedMap sortedMap() {
        return (SortedMap) this.map;
    }

    @Override
    public Comparator comparator() {
        return sortedMap().comparator();
    }

    @Override
    public Object first() {
        return sortedMap().firstKey();
    }

    @Override
    public Object last() {
        // Throws NoSuchElementException when the map, or the range it views, is empty.
        return sortedMap().lastKey();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        return new SortedMapKeySet(this.multimap, sortedMap().headMap(toElement));
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        // Bounds follow SortedMap.subMap: fromElement is included and toElement excluded.
        return new SortedMapKeySet(this.multimap, sortedMap().subMap(fromElement, toElement));
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new SortedMapKeySet(this.multimap, sortedMap().tailMap(fromElement));
    }
}
