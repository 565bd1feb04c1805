package app.core;

import java.util.ArrayDeque;

/**
 * The bounded cache of ad responses, oldest first. Callers lock it while they change it
 * (SessionCallable drops the oldest entries before it adds a new one).
 */
public final class ResponseCache {
    public final ArrayDeque<PreloadedResponse> entries = new ArrayDeque<>();
}
