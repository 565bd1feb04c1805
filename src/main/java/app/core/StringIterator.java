/*
 * A read-only iterator over a ReadOnlyListView's delegate that casts each element to String, so a
 * non-String element throws ClassCastException. remove always throws
 * UnsupportedOperationException, so the view cannot be changed through this iterator.
 */
package app.core;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final Iterator delegate;

    public StringIterator(ReadOnlyListView list) {
        this.delegate = list.delegate.iterator();
    }

    @Override 
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override 
    public final Object next() {
        return (String) delegate.next();
    }

    @Override 
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
