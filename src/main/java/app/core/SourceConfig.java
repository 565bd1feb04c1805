package app.core;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

/**
 * An immutable list: elements are set when it is built and never null. The array-backed form is
 * {@link ImmutableObjectArrayList}; subList gives an {@link ImmutableSubList} view.
 *
 * <p>The list-level names (isPartialView, internalArray, getOffset, getEndOffset, copyIntoArray)
 * are the ones its subclasses override; the collection base asks for them under its own names,
 * which the final methods below pass on.
 */
public abstract class SourceConfig extends UnmodifiableCollectionBase implements List, RandomAccess {
    // An iterator over no elements.
    public static final IndexedRange DEFAULT_RANGE = new IndexedRange(0, new ImmutableObjectArrayList(0, new Object[0]));
    // The same empty iterator under the name some callers use.
    public static final IndexedRange EMPTY_RANGE = DEFAULT_RANGE;

    public SourceConfig() {
    }

    public static SourceConfig of() {
        return ImmutableObjectArrayList.EMPTY;
    }

    public static SourceConfig of(Object element) {
        element.getClass();
        return new ImmutableObjectArrayList(1, new Object[]{element});
    }

    /** The elements of collection as an immutable list; an immutable list that is not a view is returned as it is. */
    public static SourceConfig copyOf(Collection collection) {
        if (collection instanceof SourceConfig) {
            SourceConfig list = (SourceConfig) collection;
            if (!list.isPartialView()) {
                return list;
            }
        }
        Object[] elements = collection.toArray();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        if (elements.length == 0) {
            return ImmutableObjectArrayList.EMPTY;
        }
        return new ImmutableObjectArrayList(elements.length, elements);
    }

    public static ObjectListBuilder builder() {
        return new ObjectListBuilder();
    }

    /** True when this list is a view onto part of a larger array or list. */
    public boolean isPartialView() {
        return false;
    }

    /** The array holding the elements, or null when there is none. */
    @CheckForNull
    public Object[] internalArray() {
        return null;
    }

    /** Index in internalArray() of the first element. */
    public int getOffset() {
        throw new UnsupportedOperationException();
    }

    /** Index in internalArray() after the last element. */
    public int getEndOffset() {
        throw new UnsupportedOperationException();
    }

    /** Copies the elements into destination from offset on; returns the next free index. */
    public int copyIntoArray(int offset, Object[] destination) {
        int size = size();
        for (int i = 0; i < size; i++) {
            destination[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public final boolean isPartial() {
        return isPartialView();
    }

    @CheckForNull
    @Override
    public final Object[] getInternalArray() {
        return internalArray();
    }

    @Override
    public final int getArrayOffset() {
        return getOffset();
    }

    @Override
    public final int getFirstIndex() {
        return getEndOffset();
    }

    @Override
    public final int fillArray(int offset, Object[] destination) {
        return copyIntoArray(offset, destination);
    }

    @Override
    public final ByteCursor unmodifiableIterator() {
        return listIterator();
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public int indexOf(@CheckForNull Object object) {
        if (object == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(@CheckForNull Object object) {
        if (object == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final IndexedRange listIterator() {
        return listIterator(0);
    }

    @Override
    public final IndexedRange listIterator(int index) {
        int size = size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + "]");
        }
        return isEmpty() ? DEFAULT_RANGE : new IndexedRange(index, this);
    }

    @Override
    public SourceConfig subList(int fromIndex, int toIndex) {
        int size = size();
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex " + fromIndex + ", toIndex " + toIndex + ", size " + size);
        }
        int length = toIndex - fromIndex;
        if (length == size) {
            return this;
        }
        if (length == 0) {
            return of();
        }
        return new ImmutableSubList(this, fromIndex, length);
    }

    @Override
    public SourceConfig getFirstItem() {
        return this;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }
        List other = (List) object;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            Object mine = get(i);
            Object theirs = other.get(i);
            if (!(mine == null ? theirs == null : mine.equals(theirs))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        int size = size();
        for (int i = 0; i < size; i++) {
            hash = 31 * hash + get(i).hashCode();
        }
        return hash;
    }
}
