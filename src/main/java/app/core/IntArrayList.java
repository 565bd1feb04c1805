package app.core;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * An int list backed by an array that grows as ints are added; EMPTY is immutable.
 */
public final class IntArrayList extends AbstractMutableList implements IntList, RandomAccess {
    public static final IntArrayList EMPTY;

    static {
        EMPTY = new IntArrayList(new int[0], 0);
        EMPTY.isMutable = false;
    }

    public int[] array;
    public int size;

    public IntArrayList(int[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return Integer.valueOf(this.array[index]);
    }

    @Override
    public final int size() {
        return this.size;
    }

    /** Appends an int, growing the array by half (plus one) when it is full. */
    public final void addInt(int value) {
        ensureMutable();
        if (this.size == this.array.length) {
            this.array = Arrays.copyOf(this.array, ((this.size * 3) / 2) + 1);
        }
        this.array[this.size++] = value;
        this.modCount++;
    }

    /** A mutable copy holding room for capacity ints, which must not be fewer than size. */
    @Override
    public final ListSink mutableCopyWithCapacity(int capacity) {
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(this.array, capacity), this.size);
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
    }
}
