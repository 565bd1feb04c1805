package app.core;

import java.util.HashMap;

/** Keeps values saved under a tag for the rest of the process; a later save under a tag replaces it. */
public final class PersistenceUtils {
    public static final HashMap saved = new HashMap();

    private PersistenceUtils() {
    }

    public static synchronized void save(Object value, String tag) {
        saved.put(tag, value);
    }

    /** The value last saved under the tag, or null. */
    public static synchronized Object get(String tag) {
        return saved.get(tag);
    }
}
