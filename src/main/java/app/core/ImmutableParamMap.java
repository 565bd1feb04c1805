/*
 * Base supplier holding a read-only view of a LinkedHashMap, so the entries keep their insertion
 * order.
 */
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ImmutableParamMap<K, V> implements TypedSupplier<Map<K, V>> {

    public final Map<K, V> entries;

    public ImmutableParamMap(LinkedHashMap<K, V> map) {
        // unmodifiableMap wraps the map without copying it, so later changes to the passed map
        // still show through entries.
        this.entries = Collections.unmodifiableMap(map);
    }
}
