/*
 * Gives one shared iterator with no elements, so next and remove always throw.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over nothing: hasNext() is always false. */
public final class EmptyIterator implements Iterator {
    public static final EmptyIterator INSTANCE = new EmptyIterator();

    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        // No element is ever returned, so there is nothing to remove and this always throws.
        throw new IllegalStateException("no calls to next() since the last call to remove()");
    }
}
