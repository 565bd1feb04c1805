package app.core;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Base class for a {@link ListIterator} over indexed elements that does not support modification.
 */
public abstract class IndexedListIterator extends ByteCursor implements ListIterator {
    /**
     * index runs from 0 to size. next reads at index and then advances, while previous steps back
     * and then reads.
     */
    public final int size;
    public int index;

    /**
     * Constructs a new iterator over a list of the given size starting at the specified position.
     *
     * @param size     the size of the list to iterate over
     * @param position position of the first element to be returned from the iterator
     */
    /** The element at the given index of the underlying list. */
    public abstract Object get(int index);

    public IndexedListIterator(int size, int position) {
        super(0);

        X25519.checkPositionIndexes(position, size, size);
        this.size = size;
        this.index = position;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(index++);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--index);
    }

    @Override
    public final int previousIndex() {
        // Returns -1 at the start, as ListIterator requires.
        return index - 1;
    }

    @Override
    public final void add(Object object) {
        // rejectAdd always throws, so the throw after it is never reached.
        rejectAdd(object);
        throw null;
    }

    /**
     * Not supported. Always throws UnsupportedOperationException.
     *
     * @param object ignored
     * @deprecated Unsupported operation.
     */
    @Deprecated
    public final void rejectAdd(Object object) {
        throw new UnsupportedOperationException();
    }

    /**
     * Not supported. Always throws UnsupportedOperationException.
     *
     * @param object ignored
     * @deprecated Unsupported operation.
     */
    @Deprecated
    public final void rejectSet(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object object) {
        rejectSet(object);
        throw null;
    }
}
