/*
 * Compares any object with a map by entry sets, so two different Map implementations with the same
 * mappings are equal. A non-Map object gives false, and the same reference, including two nulls,
 * gives true.
 */
package app.core;

import java.util.Map;

import javax.annotation.CheckForNull;

public final class MapEquality {
    public static boolean mapsEqual(@CheckForNull Object thisMap, Map thatMap) {
        if (thatMap == thisMap) {
            return true;
        }
        if (thisMap instanceof Map) {
            Map map = (Map)thisMap;
            return thatMap.entrySet().equals(map.entrySet());
        }
        return false;
    }
}
