/*
 * Keeps the List equality and hash contracts of AbstractList, and guards each bulk and
 * single-element change defined here with ensureMutable, so a list frozen by makeImmutable rejects
 * the change before any element moves.
 */
package app.core;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * Base of the message lists: mutable until {@link #makeImmutable()}, after which every change
 * throws {@link UnsupportedOperationException}.
 */
public abstract class AbstractMutableList<E> extends AbstractList<E> implements ListSink<E> {
    public boolean isMutable = true;

    /** Element-wise equality; random-access lists are compared by index. */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        // A list without RandomAccess may be slow to index, so the iterator-based comparison of
        // AbstractList is used instead.
        if (!(o instanceof RandomAccess)) {
            return super.equals(o);
        }
        List<?> other = (List<?>) o;
        int size = size();
        // Different sizes settle the answer before any element is touched.
        if (size != other.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!get(i).equals(other.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int size = size();
        int hashCode = 1;
        for (int i = 0; i < size; i++) {
            // Same formula as List.hashCode, so equal lists hash alike across implementations; for
            // elements with hashes 2 and 5 it gives 31*(31*1+2)+5 = 1028.
            hashCode = (31 * hashCode) + get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean add(E e) {
        ensureMutable();
        return super.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        ensureMutable();
        return super.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        ensureMutable();
        return super.addAll(index, c);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public boolean remove(Object o) {
        ensureMutable();
        // The mutability check runs first, so a frozen list throws even when o is absent; the
        // found index is then removed through remove(int).
        int index = indexOf(o);
        if (index == -1) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        ensureMutable();
        return super.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        ensureMutable();
        return super.retainAll(c);
    }

    @Override
    public boolean isModifiable() {
        return isMutable;
    }

    @Override
    public final void makeImmutable() {
        // Nothing in this class sets the flag back to true.
        isMutable = false;
    }

    /** Throws {@link UnsupportedOperationException} once the list was made immutable. */
    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
