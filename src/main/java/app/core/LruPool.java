package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A pool that keeps at most maxSize entries and drops the least recently used one past that.
 */
public final class LruPool extends LinkedHashMap<Object, Object> {
    public final int maxSize;

    public LruPool(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > this.maxSize;
    }
}
