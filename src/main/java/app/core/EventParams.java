package app.core;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The parameters of one reported event, collected as they become known.
 */
public final class EventParams {
    public final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public final void put(String key, String value) {
        this.values.put(key, value);
    }

    /** A copy of the parameters. */
    public final HashMap<String, String> asMap() {
        return new HashMap<>(this.values);
    }
}
