package app.core;

import java.util.Collections;
import java.util.Comparator;

/**
 * A comparator that can hand back its reverse ordering.
 */
public abstract class ComparatorBase implements Comparator {

    @Override
    public abstract int compare(Object left, Object right);

    /**
     * The same ordering, reversed. Subclasses with a shared reverse instance return it instead.
     */
    public ComparatorBase reverse() {
        return new ComparatorOrdering(Collections.reverseOrder(this));
    }
}
