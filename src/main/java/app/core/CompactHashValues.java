package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/**
 * Values view of a {@link CompactHashMap}; it reads the delegate map once there is one.
 */
public final class CompactHashValues extends AbstractCollection {
    public final CompactHashMap map;

    public CompactHashValues(CompactHashMap map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        Map delegate = map.delegateMapOrNull();
        return delegate != null ? delegate.values().iterator() : new ElementView(map);
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final void clear() {
        map.clear();
    }
}
