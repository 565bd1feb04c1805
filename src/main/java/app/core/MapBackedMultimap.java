/*
 * A multimap base that keeps its value collections inside a map supplied by the caller.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

public abstract class MapBackedMultimap extends AbstractMultimap implements Serializable {
    public final transient Map map;
    public transient int modCount;

    public MapBackedMultimap(Map map2) {
        // The supplied map must be empty, and a non-empty map throws IllegalArgumentException.
        if (map2.isEmpty()) {
            this.map = map2;
            return;
        }
        throw new IllegalArgumentException();
    }

    public final void clear() {
        // Each value collection is cleared before the map itself, so any collection still
        // referenced elsewhere is emptied too. modCount then returns to zero.
        for (Collection collection : (Collection<Collection>) this.map.values()) {
            collection.clear();
        }
        this.map.clear();
        this.modCount = 0;
    }
}
