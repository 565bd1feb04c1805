package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A fixed map whose key set view is made the first time it is asked for and kept in keySet.
 */
public final class LazyKeyMap {
    public final Map map;
    /** Null until first made. */
    public KeySetView keySet;

    public LazyKeyMap(LinkedHashMap map) {
        this.map = Collections.unmodifiableMap(map);
    }

    public final KeySetView createKeySet() {
        return new KeySetView(this.map.keySet());
    }
}
