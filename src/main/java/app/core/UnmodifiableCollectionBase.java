/*
 * Base for read-only collections. Every mutator throws UnsupportedOperationException, and
 * iteration comes from the subclass's unmodifiableIterator. toArray either copies a backing array
 * exposed through getInternalArray or sizes an array and lets fillArray write into it.
 */
package app.core;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public abstract class UnmodifiableCollectionBase extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public abstract boolean contains(@CheckForNull Object obj);

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean remove(@CheckForNull Object object) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    public abstract ByteCursor unmodifiableIterator();

    public abstract boolean isPartial();

    /**
     * The default null means there is no backing array. A subclass that returns one must also
     * override getArrayOffset and getFirstIndex, which toArray uses as the start and the exclusive
     * end of the copy.
     */
    @CheckForNull
    public Object[] getInternalArray() {
        return null;
    }

    public int getArrayOffset() {
        throw new UnsupportedOperationException();
    }

    public int getFirstIndex() {
        throw new UnsupportedOperationException();
    }

    /**
     * Subclasses must override this, since the default throw null raises NullPointerException.
     * Every toArray path that does not copy the internal array calls it.
     */
    public int fillArray(int i, Object[] objArr) {
        throw null;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        // For an empty collection, the lengths match, so the shared EMPTY_ARRAY itself is
        // returned.
        return toArray(EMPTY_ARRAY);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray(Object[] other) {
        // A null argument throws NullPointerException here.
        other.getClass();
        int size = size();
        int length = other.length;
        // Example: size 3 and a length-1 argument give a new length-3 array of the same component
        // type. A length-5 argument is reused, and other[3] is set to null just past the last
        // element.
        if (length < size) {
            Object[] internal = getInternalArray();
            if (internal != null) {
                return Arrays.copyOfRange(internal, getArrayOffset(), getFirstIndex(), other.getClass());
            }
            Object[] other2 = (Object[]) Array.newInstance(other.getClass().getComponentType(), size);
            other = other2;
        } else if (length > size) {
            other[size] = null;
        }
        fillArray(0, other);
        return other;
    }

    /**
     * Throws NullPointerException unless a subclass overrides it.
     */
    public SourceConfig getFirstItem() {
        throw null;
    }
}
