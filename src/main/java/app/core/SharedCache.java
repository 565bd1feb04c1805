/*
 * Holds a map of cache entries keyed by an int and a ProtoField, with two lazily set static
 * accessors. getInstance creates one writable HashMap-backed cache under a class lock.
 * getSharedInstance returns the EMPTY instance, whose map is immutable and empty.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SharedCache {

    public static final SharedCache EMPTY = new SharedCache(0);
    public static volatile SharedCache cachedInstance;
    public static volatile SharedCache instance;
    public final Map cache;

    /**
     * The argument is ignored; the map is an immutable empty one, so every lookup on it finds
     * nothing.
     */
    public SharedCache(int emptyMarker) {
        this.cache = Collections.emptyMap();
    }

    public SharedCache() {
        this.cache = new HashMap();
    }

    /**
     * Returns the singleton shared cache instance.
     */
    public static SharedCache getInstance() {
        if (cachedInstance != null) {
            return cachedInstance;
        }
        // The volatile field plus the second check inside the lock make concurrent first callers
        // share one object.
        synchronized (SharedCache.class) {
            if (cachedInstance == null) {
                // Without the full runtime, the shared registry is a new, empty one.
                cachedInstance = new SharedCache();
            }
            return cachedInstance;
        }
    }

    public static SharedCache getSharedInstance() {
        if (instance == null) {
            synchronized (SharedCache.class) {
                if (instance == null) {
                    instance = EMPTY;
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when no entry matches the key pair.
     */
    public final CacheEntry findEntry(ProtoField fingerprint, int key) {
        return (CacheEntry) cache.get(new CacheKey2(key, fingerprint));
    }
}
