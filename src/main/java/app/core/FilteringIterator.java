/*
 * Yields only those elements of the source iterator that satisfy the predicate. It finds each one
 * lazily by looking ahead and parks it in pending until next hands it out. hasNext and next both
 * go through tryComputeNext, so repeated hasNext calls do not advance the source.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

public final class FilteringIterator extends ByteCursor {
    @CheckForNull
    public Object pending;
    public final Iterator iterator;
    public final Predicate predicate;
    // 1: element ready, 2: must look ahead, 3: source exhausted, 4: look-ahead in progress
    public int state = 2;

    public FilteringIterator(Iterator iterator, Predicate predicate) {
        super(0);
        this.iterator = iterator;
        this.predicate = predicate;
    }

    public final Object nextElement() {
        if (!tryComputeNext()) {
            throw new NoSuchElementException();
        }
        // Returns to look-ahead mode and clears pending, so the iterator does not keep a reference
        // to the returned element.
        this.state = 2;
        Object element = this.pending;
        this.pending = null;
        return element;
    }

    public final boolean tryComputeNext() {
        int current = this.state;
        // State 4 is seen only when the predicate or the source calls back into this iterator
        // during a look-ahead.
        if (current == 4) {
            throw new IllegalStateException();
        }
        switch (current - 1) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                this.state = 4;
                Object found = null;
                while (true) {
                    if (!this.iterator.hasNext()) {
                        this.state = 3;
                        break;
                    }
                    Object candidate = this.iterator.next();
                    if (this.predicate.apply(candidate)) {
                        found = candidate;
                        break;
                    }
                }
                // When the source runs out, found stays null, and state 3 makes every later call
                // return false without touching the source.
                this.pending = found;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean hasNext() {
        return tryComputeNext();
    }

    @Override
    public final Object next() {
        return nextElement();
    }
}
