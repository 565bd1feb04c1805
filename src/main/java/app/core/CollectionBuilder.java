package app.core;

import java.util.Arrays;

/**
 * Builder of an immutable collection over a growing array: contents holds the first distinct
 * elements. Once forceCopy is set (a collection was built over the array), the next append copies
 * the array first.
 */
public abstract class CollectionBuilder {
    public Object[] contents;
    public int distinct;
    public boolean forceCopy;

    public CollectionBuilder(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("initialCapacity cannot be negative but was: " + initialCapacity);
        }
        this.contents = new Object[initialCapacity];
        this.distinct = 0;
    }

    public abstract CollectionBuilder add(Object element);

    /** Adds each element of the iterable through add. */
    public final void addAllDefault(Iterable elements) {
        for (Object element : elements) {
            add(element);
        }
    }

    /** Appends a non-null element, growing or copying the array as needed. */
    public final void appendElement(Object element) {
        element.getClass();
        int minCapacity = this.distinct + 1;
        if (this.contents.length < minCapacity) {
            int newCapacity = this.contents.length + (this.contents.length >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            this.contents = Arrays.copyOf(this.contents, newCapacity);
            this.forceCopy = false;
        } else if (this.forceCopy) {
            this.contents = this.contents.clone();
            this.forceCopy = false;
        }
        this.contents[this.distinct++] = element;
    }
}
