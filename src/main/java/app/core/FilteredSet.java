/*
 * A live, filtered view over another collection: every query walks or asks the backing collection
 * and keeps only the elements the predicate accepts, so later changes to either side show through
 * at once. The iterator looks ahead to the next accepted element and delegates removal to the
 * inner iterator. Size costs a full pass over the backing collection each time.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

/**
 * A live view of the elements of a set that the predicate accepts. Adding an element the
 * predicate rejects throws IllegalArgumentException.
 */
public class FilteredSet extends AbstractSet {
    public final Collection unfiltered;
    public final Predicate predicate;

    public FilteredSet(Collection unfiltered, Predicate predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        final Iterator inner = this.unfiltered.iterator();
        return new Iterator() {
            Object next;
            boolean ready;
            boolean canRemove;

            @Override
            public boolean hasNext() {
                // Skips rejected elements until one is accepted; ready stays set so repeated
                // hasNext calls do not advance the inner iterator again.
                while (!this.ready && inner.hasNext()) {
                    Object candidate = inner.next();
                    // Once the inner iterator has moved past the returned element, removing
                    // through it would drop the wrong element, so removal is disallowed until
                    // next() runs.
                    this.canRemove = false;
                    if (FilteredSet.this.predicate.apply(candidate)) {
                        this.next = candidate;
                        this.ready = true;
                    }
                }
                return this.ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.ready = false;
                this.canRemove = true;
                return this.next;
            }

            @Override
            public void remove() {
                if (!this.canRemove) {
                    throw new IllegalStateException();
                }
                this.canRemove = false;
                // Valid because canRemove is cleared whenever hasNext advances inner, so inner
                // still points at the element next() returned.
                inner.remove();
            }
        };
    }

    @Override
    public int size() {
        int size = 0;
        for (Object element : this.unfiltered) {
            if (this.predicate.apply(element)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public boolean contains(@CheckForNull Object element) {
        // The inner collection is asked first, so the predicate only sees its elements.
        return this.unfiltered.contains(element) && this.predicate.apply(element);
    }

    @Override
    public boolean add(Object element) {
        if (!this.predicate.apply(element)) {
            throw new IllegalArgumentException();
        }
        return this.unfiltered.add(element);
    }

    @Override
    public boolean remove(@CheckForNull Object element) {
        // Checking contains first keeps a predicate-rejected element from being removed from the
        // backing collection.
        return contains(element) && this.unfiltered.remove(element);
    }
}
