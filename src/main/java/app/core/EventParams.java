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

    /**
     * Fills in what a starting load is for: the ad unit of its request (the key's value) and the
     * ad type the tracker follows. A value that is not known yet is left out.
     */
    public final void fill(KeyState state, RequestTracker timing) {
        ConnectionInfo request = (ConnectionInfo) state.key.value;
        if (request != null && request.adUnitId != null) {
            put("ad_unit", request.adUnitId);
        }
        put("ad_format", String.valueOf(timing.adType));
    }

    /** A copy of the parameters. */
    public final HashMap<String, String> asMap() {
        return new HashMap<>(this.values);
    }
}
