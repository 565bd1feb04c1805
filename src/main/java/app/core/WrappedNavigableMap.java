package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public final class WrappedNavigableMap extends SortedMapView implements NavigableMap {
    public final MapBackedMultimap owner2;

    @Override
    @CheckForNull
    public final Map.Entry ceilingEntry(Object obj) {
        Map.Entry ceilingEntry = ((NavigableMap) ((SortedMap) this.wrappedMap)).ceilingEntry(obj);
        if (ceilingEntry == null) {
            return null;
        }
        return wrapEntry(ceilingEntry);
    }

    @Override
    @CheckForNull
    public final Object ceilingKey(Object obj) {
        return ((NavigableMap) ((SortedMap) this.wrappedMap)).ceilingKey(obj);
    }

    @Override
    public final NavigableSet descendingKeySet() {
        return (NavigableSet) ((SortedMapView) descendingMap()).getKeySet();
    }

    @Override
    public final NavigableMap descendingMap() {
        return new WrappedNavigableMap(this.owner2, ((NavigableMap) ((SortedMap) this.wrappedMap)).descendingMap());
    }

    @Override
    @CheckForNull
    public final Map.Entry firstEntry() {
        Map.Entry firstEntry = ((NavigableMap) ((SortedMap) this.wrappedMap)).firstEntry();
        if (firstEntry == null) {
            return null;
        }
        return wrapEntry(firstEntry);
    }

    @Override
    @CheckForNull
    public final Map.Entry floorEntry(Object obj) {
        Map.Entry floorEntry = ((NavigableMap) ((SortedMap) this.wrappedMap)).floorEntry(obj);
        if (floorEntry == null) {
            return null;
        }
        return wrapEntry(floorEntry);
    }

    @Override
    @CheckForNull
    public final Object floorKey(Object obj) {
        return ((NavigableMap) ((SortedMap) this.wrappedMap)).floorKey(obj);
    }

    @Override
    public final SortedSet getKeySet() {
        return (NavigableSet) super.getKeySet();
    }

    @Override
    public final SortedSet createKeySet() {
        return new NavigableKeySet(this.owner2, (NavigableMap) ((SortedMap) this.wrappedMap));
    }

    @Override
    public final SortedMap backingMap() {
        return (NavigableMap) ((SortedMap) this.wrappedMap);
    }

    @Override
    @CheckForNull
    public final Map.Entry higherEntry(Object obj) {
        Map.Entry higherEntry = ((NavigableMap) ((SortedMap) this.wrappedMap)).higherEntry(obj);
        if (higherEntry == null) {
            return null;
        }
        return wrapEntry(higherEntry);
    }

    @Override
    @CheckForNull
    public final Object higherKey(Object obj) {
        return ((NavigableMap) ((SortedMap) this.wrappedMap)).higherKey(obj);
    }

    @Override
    public final Set keySet() {
        return (NavigableSet) super.getKeySet();
    }

    @Override
    public final NavigableSet navigableKeySet() {
        return (NavigableSet) super.getKeySet();
    }

    @Override
    @CheckForNull
    public final Map.Entry lastEntry() {
        Map.Entry lastEntry = ((NavigableMap) ((SortedMap) this.wrappedMap)).lastEntry();
        if (lastEntry == null) {
            return null;
        }
        return wrapEntry(lastEntry);
    }

    @Override
    @CheckForNull
    public final Map.Entry lowerEntry(Object obj) {
        Map.Entry lowerEntry = ((NavigableMap) ((SortedMap) this.wrappedMap)).lowerEntry(obj);
        if (lowerEntry == null) {
            return null;
        }
        return wrapEntry(lowerEntry);
    }

    @Override
    @CheckForNull
    public final Object lowerKey(Object obj) {
        return ((NavigableMap) ((SortedMap) this.wrappedMap)).lowerKey(obj);
    }

    @Override
    @CheckForNull
    public final Map.Entry pollFirstEntry() {
        return copyAndRemove(((MapEntrySetView) entrySet()).iterator());
    }

    @Override
    @CheckForNull
    public final Map.Entry pollLastEntry() {
        return copyAndRemove(((MapEntrySetView) ((LazyMapBase) descendingMap()).entrySet()).iterator());
    }

    // Copies the next entry's values into a fresh collection, removes the entry and returns an unmodifiable copy.
    @CheckForNull
    public final KeyValueEntry copyAndRemove(Iterator it) {
        if (!it.hasNext()) {
            return null;
        }
        Map.Entry entry = (Map.Entry) it.next();
        Object create = ((CachedMapView) this.owner2).keySetView.get();
        ((Collection) create).addAll((Collection) entry.getValue());
        it.remove();
        Object key = entry.getKey();
        List unmodifiableList = Collections.unmodifiableList((List) create);
        return new KeyValueEntry(key, unmodifiableList);
    }

    @Override
    public final SortedMap headMap(Object obj) {
        return headMap(obj, false);
    }

    @Override
    public final SortedMap subMap(Object obj, Object obj2) {
        return subMap(obj, true, obj2, false);
    }

    @Override
    public final SortedMap tailMap(Object obj) {
        return tailMap(obj, true);
    }

    public WrappedNavigableMap(MapBackedMultimap multimap, NavigableMap navigableMap) {
        super(multimap, navigableMap);
        this.owner2 = multimap;
    }

    @Override
    public final NavigableMap headMap(Object obj, boolean z) {
        return new WrappedNavigableMap(this.owner2, ((NavigableMap) ((SortedMap) this.wrappedMap)).headMap(obj, z));
    }

    @Override
    public final NavigableMap subMap(Object obj, boolean z, Object obj2, boolean z2) {
        return new WrappedNavigableMap(this.owner2, ((NavigableMap) ((SortedMap) this.wrappedMap)).subMap(obj, z, obj2, z2));
    }

    @Override
    public final NavigableMap tailMap(Object obj, boolean z) {
        return new WrappedNavigableMap(this.owner2, ((NavigableMap) ((SortedMap) this.wrappedMap)).tailMap(obj, z));
    }
}
