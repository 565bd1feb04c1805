/*
 * Yields its element once. After the first next, hasNext is false and any further next throws
 * NoSuchElementException, even when the element is null.
 */
package app.core;

import java.util.NoSuchElementException;

/**
 * An iterator over a single element.
 */
public final class SingletonIterator extends ByteCursor {

    public boolean consumed;
    public final Object element;

    public SingletonIterator(Object element) {
        super(0);

        this.element = element;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        }
        consumed = true;
        return element;
    }
}
