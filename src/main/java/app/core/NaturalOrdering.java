/*
 * Comparator that orders values by their own compareTo and is shared through INSTANCE; reverse
 * returns ReverseNaturalOrdering.INSTANCE.
 */
package app.core;

import java.io.Serializable;

public final class NaturalOrdering extends ComparatorBase implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override // app.core.ComparatorBase, java.util.Comparator
    public final int compare(Object left, Object right) {
        Comparable comparableLeft = (Comparable) left;
        Comparable comparableRight = (Comparable) right;
        // The getClass calls throw NullPointerException for a null argument before compareTo runs;
        // a non-Comparable argument fails earlier, at the cast.
        comparableLeft.getClass();
        comparableRight.getClass();
        return comparableLeft.compareTo(comparableRight);
    }

    @Override // app.core.ComparatorBase
    public final ComparatorBase reverse() {
        return ReverseNaturalOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
