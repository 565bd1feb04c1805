/*
 * A growable list backed by an Object array, where size counts the used prefix of elements. Each
 * mutator calls ensureMutable first and increments modCount after the change. EMPTY is a shared
 * empty instance marked immutable. A full array grows to size*3/2+1, and mutableCopyWithCapacity
 * returns a separate list over a resized copy.
 */
package app.core;

import util.StringBuilders;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractMutableList implements RandomAccess
{
    public Object[] elements;
    public int size;

    @Override public final int size()
    {
        return size;
    }

    @Override public final Object get(int index)
    {
        checkIndex(index);
        return elements[index];
    }

    @Override public final Object set(int index, Object element)
    {
        ensureMutable();
        checkIndex(index);
        Object oldValue = elements[index];
        elements[index] = element;
        modCount++;
        return oldValue;
    }

    @Override public final boolean add(Object element)
    {
        ensureMutable();
        if (elements.length == size)
            elements = Arrays.copyOf(elements, (size * 3 / 2) + 1);

        elements[size++] = element;
        modCount++;
        return true;
    }

    @Override public final void add(int index, Object element)
    {
        ensureMutable();
        // Unlike get and set, an index equal to size is allowed here and means append; for
        // example, with size 3, index 3 is accepted.
        if (index < 0 || index > size) throw new IndexOutOfBoundsException(StringBuilders.start("Index:", index, ", Size:", size).toString());

        Object[] newElements;
        // When there is room, the tail from index is shifted one slot right in place. Otherwise a
        // larger array is built by copying the head and the tail around a gap at index.
        if (size < elements.length)
        {
            newElements = elements;
            System.arraycopy(newElements, index, newElements, index + 1, size - index);
        }
        else
        {
            Object[] newElements0 = new Object[size * 3 / 2 + 1];
            System.arraycopy(elements, 0, newElements0, 0, index);
            System.arraycopy(elements, index, newElements0, index + 1, size - index);
            elements = newElements0;
        }

        newElements = elements;
        newElements[index] = element;
        size++;
        modCount++;
    }

    @Override public final Object remove(int index)
    {
        ensureMutable();
        checkIndex(index);
        Object value = elements[index];
        // Counts the elements after index; removing the last element moves nothing.
        int numMoved = size - index - 1;
        if (numMoved > 0)
            System.arraycopy(elements, index + 1, elements, index, numMoved);

        size--;
        modCount++;
        return value;
    }

    public final void checkIndex(int index)
    {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException(StringBuilders.start("Index:", index, ", Size:", size).toString());
    }

    /**
     * Wraps the given array as is, without copying it; size must not exceed the array length, or
     * get and add can fail.
     */
    public ObjectArrayList(int size, Object[] elements)
    {
        this.elements = elements;
        this.size = size;
    }

    public static final ObjectArrayList EMPTY;
    static {
        EMPTY = new ObjectArrayList(0, new Object[0]);
        EMPTY.isMutable = false;
    }

    @Override public final ListSink mutableCopyWithCapacity(int size)
    {
        // The new capacity must hold every current element. For example, size 3 with capacity 5
        // copies the 3 items and pads the array with two nulls.
        if (size < this.size)
            throw new IllegalArgumentException();

        Object[] newElements = Arrays.copyOf(elements, size);
        return new ObjectArrayList(this.size, newElements);
    }
}
