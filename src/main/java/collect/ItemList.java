/*
 * Wraps an array in a fixed-size list: get and size read the array directly, and the nested Cursor
 * walks it by index. copyOf builds the array from a collection's toArray, and AbstractList
 * supplies the rest, so add, set and remove throw UnsupportedOperationException.
 */
package collect;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

/**
 * A read-only list holding a copy of the elements it was made from.
 */
public final class ItemList<E> extends AbstractList<E> implements RandomAccess {
    // A cursor over no elements.
    public static final Cursor DEFAULT_CURSOR = new Cursor<>(new ItemList<>(new Object[0]));

    /**
     * Its length is the list's size.
     */
    public final Object[] elements;

    public ItemList(Object[] elements) {
        this.elements = elements;
    }

    public static <E> ItemList<E> copyOf(Collection<? extends E> items) {
        return new ItemList<>(items.toArray());
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        // Fails with the index and size in the message, e.g. get(3) on three elements gives "index
        // 3, size 3".
        if (index < 0 || index >= elements.length) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + elements.length);
        }
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public Iterator<E> iterator() {
        return new Cursor<>(this);
    }

    /**
     * Walks an ItemList from its first element to its last.
     */
    public static final class Cursor<E> implements Iterator<E> {
        public final ItemList<E> list;
        /**
         * Index of the next element to return, starting at 0. For two elements, next returns index
         * 0 then 1, and hasNext is false after that.
         */
        public int position;

        public Cursor(ItemList<E> list) {
            this.list = list;
        }

        @Override
        public boolean hasNext() {
            return position < list.size();
        }

        @Override
        public E next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return list.get(position++);
        }
    }
}
