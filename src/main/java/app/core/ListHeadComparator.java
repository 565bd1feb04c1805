/*
 * Orders lists by the ranking of their first elements only; an empty list makes get(0) throw
 * IndexOutOfBoundsException.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

public final class ListHeadComparator<T extends SortableRanking>
        implements Comparator<List<T>> {
    public static final ListHeadComparator INSTANCE = new ListHeadComparator();

    @Override
    public final int compare(List<T> lhs, List<T> rhs) {
        return ((SortableRanking) lhs.get(0)).compareRanking(rhs.get(0));
    }
}
