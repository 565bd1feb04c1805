/*
 * Read-only List<String> view over another ObjectList. Reads, size and copies are forwarded to the
 * delegate, adding an item throws UnsupportedOperationException, and makeImmutable does nothing.
 * Iterators are built over this view.
 */
package app.core;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyListView extends AbstractList<String> implements RandomAccess, ObjectList {
    public final ObjectList delegate;

    public ReadOnlyListView(ObjectList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ObjectList mutableCopy() {
        // Returns the view itself rather than a new list, so the result is still read-only.
        return this;
    }

    @Override
    public final String get(int i) {
        // The delegate is cast to LazyStringList; a delegate of any other type makes this throw
        // ClassCastException.
        return ((LazyStringList) this.delegate).get(i);
    }

    @Override
    public final void addItem(ByteSequence value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Iterator iterator() {
        return new StringIterator(this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReadOnlyStringListIterator(this, index);
    }

    @Override
    public final List toList() {
        return this.delegate.toList();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Object getItem(int index) {
        return this.delegate.getItem(index);
    }

    // A read-only view is never writable; a writable copy comes from the list it wraps.
    @Override
    public final boolean isModifiable() {
        return false;
    }

    @Override
    public final void makeImmutable() {
    }

    @Override
    public final ListSink mutableCopyWithCapacity(int capacity) {
        return this.delegate.mutableCopyWithCapacity(capacity);
    }
}
