package app.core;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * Watches preference keys for the non-personalized-ads decision: each entry names, per preference
 * file, the keys whose change resets the decision through the entry's watcher.
 */
public final class NpaPrefsWatcher {
    /** The registered entries; code that changes them holds this object's monitor. */
    public final ArrayList<Entry> entries = new ArrayList<>();
    /** The clock that times a reset and the handler that records it. */
    public final ClockAndConfig holder;

    public NpaPrefsWatcher(ClockAndConfig holder) {
        this.holder = holder;
    }

    /** One watcher and, per preference file name, the keys it watches there. */
    public static final class Entry {
        public final NpaPrefsWatcher key;
        public final Map<String, Set<String>> values;

        public Entry(NpaPrefsWatcher key, Map<String, Set<String>> values) {
            this.key = key;
            this.values = values;
        }
    }
}
