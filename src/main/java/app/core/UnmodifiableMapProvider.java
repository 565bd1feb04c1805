/*
 * Holds a map from keys to value providers. On each get it calls every provider once and returns a
 * new unmodifiable map of the results, in the order entries iterates.
 */
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class UnmodifiableMapProvider extends ImmutableParamMap {

    public static final int INITIAL_INDEX = 0;

    static {
        InstanceProvider.of(Collections.emptyMap());
    }

    public UnmodifiableMapProvider(LinkedHashMap map) {
        super(map);
    }

    public static MapBuilder builder(int size) {
        return new MapBuilder(size);
    }

    @Override
    public final Map get() {
        int size = entries.size();
        // capacity large enough to hold all entries without rehashing
        Map cur = new LinkedHashMap<>(size < 3 ? size + 1
                : size < 1073741824 ? (int) (size / 0.75F + 1.0F) : Integer.MAX_VALUE);
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            cur.put(entry.getKey(), ((ValueProvider2) entry.getValue()).get());
        }
        return (Map) Collections.unmodifiableMap(cur);
    }
}
