package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The preload pool of one ad format: its entries by pool key, kept in the order they were last
 * used, its counters, and the format's cache spec (null for formats without one).
 */
public final class AdapterHolder implements Tagged2 {
    public final CacheSpec cacheSpec;
    public final LinkedHashMap entries = new LinkedHashMap(16, 0.75f, true);
    public final CacheCounters counters = new CacheCounters();

    public AdapterHolder(CacheSpec cacheSpec) {
        this.cacheSpec = cacheSpec;
    }

    /**
     * Drops the entries left with no ad, then evicts the least recently used ones while the pool
     * holds more entries than the spec's capacity.
     */
    public final synchronized void trim() {
        Iterator iterator = this.entries.entrySet().iterator();
        while (iterator.hasNext()) {
            PoolEntry entry = (PoolEntry) ((Map.Entry) iterator.next()).getValue();
            entry.dropFinished();
            if (entry.pending.isEmpty()) {
                iterator.remove();
            }
        }
        if (this.cacheSpec == null) {
            return;
        }
        iterator = this.entries.entrySet().iterator();
        while (this.entries.size() > this.cacheSpec.capacity && iterator.hasNext()) {
            iterator.next();
            iterator.remove();
            this.counters.evictions++;
        }
    }
}
