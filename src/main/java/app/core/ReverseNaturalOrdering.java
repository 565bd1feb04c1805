/*
 * Orders Comparable values from largest to smallest through a shared singleton; reversing it gives
 * back the natural-ordering singleton.
 */
package app.core;

import java.io.Serializable;

public final class ReverseNaturalOrdering extends ComparatorBase implements Serializable {
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    @Override // app.core.ComparatorBase, java.util.Comparator
    public final int compare(Object first, Object second) {
        Comparable left = (Comparable) first;
        Comparable right = (Comparable) second;
        // rejects null even when both arguments are the same reference
        left.getClass();
        if (left == right) {
            return 0;
        }
        // Swapping the receiver reverses the order: compare(1, 2) returns 2.compareTo(1), a
        // positive value, so 2 sorts first.
        return right.compareTo(left);
    }

    @Override // app.core.ComparatorBase
    public final ComparatorBase reverse() {
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
