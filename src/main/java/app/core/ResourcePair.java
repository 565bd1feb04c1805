/*
 * Pairs a CacheKey with a map of values; the given HashMap is stored as passed.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class ResourcePair {

    public final CacheKey key;
    public final Map values;

    public ResourcePair(CacheKey cacheKey, HashMap hashMap) {
        this.key = cacheKey;
        this.values = hashMap;
    }
}
