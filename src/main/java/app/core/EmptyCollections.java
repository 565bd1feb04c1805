/*
 * Gives callers one shared, immutable empty set typed for map entries.
 */
package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Shared empty collections.
 */
public final class EmptyCollections {
    public static final Set<Map.Entry<Object, Object>> EMPTY_SET = Collections.emptySet();
}
