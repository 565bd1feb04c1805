package app.core;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.SortedSet;

/**
 * A live view of the elements of a sorted set that the predicate accepts, in the set's order.
 */
public final class FilteredSortedSet extends FilteredSet implements SortedSet {
    public FilteredSortedSet(SortedSet unfiltered, Predicate predicate) {
        super(unfiltered, predicate);
    }

    @Override
    public final Comparator comparator() {
        return ((SortedSet) this.unfiltered).comparator();
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).subSet(fromElement, toElement), this.predicate);
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).headSet(toElement), this.predicate);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).tailSet(fromElement), this.predicate);
    }

    @Override
    public final Object first() {
        return iterator().next();
    }

    @Override
    public final Object last() {
        // Walks back from the end of the inner set to the last accepted element.
        SortedSet remaining = (SortedSet) this.unfiltered;
        while (!remaining.isEmpty()) {
            Object candidate = remaining.last();
            if (this.predicate.apply(candidate)) {
                return candidate;
            }
            remaining = remaining.headSet(candidate);
        }
        throw new NoSuchElementException();
    }
}
