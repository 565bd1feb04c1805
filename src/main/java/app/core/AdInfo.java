package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The parameters reported with an ad's events: a map of names to values that reporters add to
 * in place. getDefault is the shared empty instance.
 */
public final class AdInfo {
    private static final AdInfo DEFAULT_INSTANCE = new AdInfo();
    public final Map values = new ConcurrentHashMap();

    public static AdInfo getDefault() {
        return DEFAULT_INSTANCE;
    }
}
