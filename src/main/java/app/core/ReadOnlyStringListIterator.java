/*
 * List iterator over a ReadOnlyListView's delegate list, starting at the given index. Navigation
 * calls pass straight through, with elements cast to String, while every mutating call throws
 * UnsupportedOperationException.
 */
package app.core;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator {
    public final ListIterator iterator;

    public ReadOnlyStringListIterator(ReadOnlyListView readOnlyListView, int i) {
        this.iterator = readOnlyListView.delegate.listIterator(i);
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return this.iterator.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return this.iterator.previousIndex();
    }

    @Override
    public final Object next() {
        // An element that is not a String fails this cast with ClassCastException.
        return (String) this.iterator.next();
    }

    @Override
    public final Object previous() {
        return (String) this.iterator.previous();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object obj) {
        // A non-String argument fails this cast first, so ClassCastException comes before
        // UnsupportedOperationException.
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }
}
