/*
 * Orders CacheKey3 values by userId first, then by id ascending.
 */
package app.core;

import java.util.Comparator;

public final class CacheKeyComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj1) {
        CacheKey3 first = (CacheKey3)obj;
        CacheKey3 second = (CacheKey3)obj1;
        int i = first.userId - second.userId;
        if(i != 0)
            return i;
        long l = first.id;
        long l1 = second.id;
        // Compares the longs directly, e.g. id 5 against 9 gives -1 and equal ids give 0.
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }
}
