/*
 * Read-only list iterator over NamedItem elements that yields each element's name string instead
 * of the element. Navigation and index calls forward to the wrapped ListIterator, while add and
 * set always throw UnsupportedOperationException.
 */
package app.core;

import java.util.ListIterator;

public final class NameListIterator extends TransformingIterator implements ListIterator {

    public NameListIterator(final ListIterator delegate) {
        super(delegate);
    }

    @Override
    public final boolean hasPrevious() {
        return delegateHasPrevious();
    }

    public final boolean delegateHasPrevious() {
        return ((ListIterator<NamedItem>) delegate).hasPrevious();
    }

    @Override
    public final void add(Object object) {
        unsupportedAdd(object);
        // Not reached, because unsupportedAdd always throws UnsupportedOperationException first.
        throw null;
    }

    @Override
    public final String transform(Object value) {
        // Maps each element to its name; a delegate element that is not a NamedItem causes a
        // ClassCastException here.
        return ((NamedItem) value).name;
    }

    @Override
    public final int nextIndex() {
        return delegateNextIndex();
    }

    public final int delegateNextIndex() {
        return ((ListIterator<NamedItem>) delegate).nextIndex();
    }

    @Override
    public final String previous() {
        return transformPrevious();
    }

    public final String transformPrevious() {
        // Moves the delegate backwards and returns the name of the element it passed over.
        return transform(((ListIterator<NamedItem>) delegate).previous());
    }

    @Override
    public final int previousIndex() {
        return delegatePreviousIndex();
    }

    public final int delegatePreviousIndex() {
        return ((ListIterator<NamedItem>) delegate).previousIndex();
    }

    @Override
    public final void set(Object object) {
        unsupportedSet(object);
        throw null;
    }

    public final void unsupportedAdd(Object object) {
        throw new UnsupportedOperationException();
    }

    public final void unsupportedSet(Object object) {
        throw new UnsupportedOperationException();
    }
}
