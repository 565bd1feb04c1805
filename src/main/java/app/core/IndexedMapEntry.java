/*
 * A Map.Entry view onto one slot of a CompactHashMap that keeps its key and caches that key's
 * array index. Each read or write first checks whether the map has switched to a delegate Map,
 * then re-checks the cached index before touching the values array. This keeps the entry usable
 * after other puts or removes have shifted slots.
 */
package app.core;

import java.util.Map;

public final class IndexedMapEntry extends BaseMapEntry {
    public final CompactHashMap map;
    public final Object key;
    public int lastKnownIndex;

    /**
     * Captures the key at index i and caches i. The getClass call throws NullPointerException if
     * the keys array is null.
     */
    public IndexedMapEntry(CompactHashMap compactArrayMap, int i) {
        this.map = compactArrayMap;
        Object[] objArr = compactArrayMap.keys;
        objArr.getClass();
        this.key = objArr[i];
        this.lastKnownIndex = i;
    }

    // re-resolves the index when the map has changed since it was cached
    public final void updateLastKnownIndex() {
        // The cached index is kept only if it is in range and still holds an equal key. Otherwise
        // indexOf rescans, and a result of -1 is then treated as "key absent" by the callers
        // below.
        int i = this.lastKnownIndex;
        if (i != -1 && i < this.map.size()) {
            Object[] keys = this.map.keys;
            keys.getClass();
            if (HashUtil2.equal(this.key, keys[this.lastKnownIndex])) {
                return;
            }
        }
        Object notFound = CompactHashMap.NOT_FOUND;
        this.lastKnownIndex = this.map.indexOf(this.key);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        // Once the map has a delegate, the entry reads and writes through it by key and ignores
        // the cached index.
        Map delegate = this.map.delegateMapOrNull();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        updateLastKnownIndex();
        int i = this.lastKnownIndex;
        if (i == -1) {
            return null;
        }
        Object[] objArr = this.map.values;
        objArr.getClass();
        return objArr[i];
    }

    @Override
    public final Object setValue(Object obj) {
        Map delegate = this.map.delegateMapOrNull();
        if (delegate != null) {
            return delegate.put(this.key, obj);
        }
        updateLastKnownIndex();
        int i = this.lastKnownIndex;
        // A stale entry whose key is gone puts the mapping back and returns null, not an earlier
        // value.
        if (i == -1) {
            this.map.put(this.key, obj);
            return null;
        }
        CompactHashMap compactArrayMap = this.map;
        Object[] objArr = compactArrayMap.values;
        objArr.getClass();
        // Overwrites the value in place at the resolved index and returns the previous one.
        Object obj2 = objArr[i];
        Object[] objArr2 = compactArrayMap.values;
        objArr2.getClass();
        objArr2[i] = obj;
        return obj2;
    }
}
