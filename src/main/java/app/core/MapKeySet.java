/*
 * Key-set view of a CompactHashMap. Iteration and removal go to the map's delegate map when one
 * exists, otherwise to the compact map itself, so removing or clearing here changes the map.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MapKeySet<K, V> extends AbstractSet<K> {
    public final CompactHashMap map;

    public MapKeySet(CompactHashMap map) {
        this.map = map;
    }

    @Override
    public final Iterator<K> iterator() {
        Map<K, V> delegate = map.delegateMapOrNull();
        return (delegate != null) ? delegate.keySet().iterator() : new ArrayLookup(map);
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final boolean contains(@CheckForNull Object o) {
        return map.containsKey(o);
    }

    @Override
    public final boolean remove(@CheckForNull Object o) {
        Map<K, V> delegate = map.delegateMapOrNull();
        if (delegate != null) {
            return delegate.keySet().remove(o);
        } else {
            // removeHelper signals a missing key by returning NOT_FOUND, so any other value means
            // a key was removed.
            return map.removeHelper(o) != CompactHashMap.NOT_FOUND;
        }
    }

    @Override
    public final void clear() {
        map.clear();
    }
}
