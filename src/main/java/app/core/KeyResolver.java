package app.core;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Module that binds listeners to the executors they run on, and derives lookup keys.
 */
public final class KeyResolver {
    /** A set holding the one binding of {@code listener} to {@code executor}. */
    public static Set resolveSet(Object listener, Executor executor) {
        return Collections.singleton(new AdRequest(listener, executor));
    }

    public static Set resolve(Object listener, Executor executor) {
        return resolveSet(listener, executor);
    }

    public static Set singletonSetOf(Object listener, Executor executor) {
        return resolveSet(listener, executor);
    }

    /**
     * The key under which a network's entry for {@code adName} is stored in session
     * {@code sessionId}, or null when a part is missing.
     */
    public static String resolveKey(String sessionId, String adName, String networkName) {
        if (sessionId == null || adName == null || networkName == null) {
            return null;
        }
        return sessionId + "_" + adName + "_" + networkName;
    }
}
