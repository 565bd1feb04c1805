package app.core;

import java.util.HashMap;

/**
 * Builds a reporting URL from an event's parameter map.
 */
public interface UrlComposer {
    String build(HashMap params);
}
