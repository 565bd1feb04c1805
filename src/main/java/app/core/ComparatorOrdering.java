package app.core;

import java.io.Serializable;
import java.util.Comparator;

import javax.annotation.CheckForNull;

public final class ComparatorOrdering extends ComparatorBase implements Serializable {

    public final Comparator comparator;

    public ComparatorOrdering(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(obj, obj2);
    }

    /**
     * Equality, hashCode and toString all defer to the wrapped comparator, so two orderings over
     * equal comparators are equal and hash alike.
     */
    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof ComparatorOrdering) {
            return this.comparator.equals(((ComparatorOrdering) obj).comparator);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
