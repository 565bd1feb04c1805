package app.core;

import javax.annotation.CheckForNull;

/**
 * Immutable set of two or more elements: the elements in insertion order, and an open-addressing
 * hash table (length a power of two, mask = length - 1) that contains looks them up in.
 * hashCode is the sum of the element hashes, as the Set contract asks.
 */
public final class RegularSet extends FixedSet {
    public static final RegularSet EMPTY = new RegularSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);

    public final transient int hashCode;
    public final transient int mask;
    public final transient int size;
    public final transient Object[] elements;
    public final transient Object[] table;

    public RegularSet(int hashCode, int mask, int size, Object[] elements, Object[] table) {
        this.hashCode = hashCode;
        this.mask = mask;
        this.size = size;
        this.elements = elements;
        this.table = table;
    }

    @Override
    public final boolean contains(@CheckForNull Object target) {
        Object[] table = this.table;
        if (target == null || table.length == 0) {
            return false;
        }
        // Linear probing from the element's spread hash, as the table was filled.
        int index = HashUtil.hashInt(target.hashCode());
        while (true) {
            index &= this.mask;
            Object candidate = table[index];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
            index++;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final ByteCursor unmodifiableIterator() {
        return getFirstItem().unmodifiableIterator();
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final Object[] getInternalArray() {
        return this.elements;
    }

    @Override
    public final int getArrayOffset() {
        return 0;
    }

    @Override
    public final int getFirstIndex() {
        return this.size;
    }

    @Override
    public final int fillArray(int offset, Object[] target) {
        System.arraycopy(this.elements, 0, target, offset, this.size);
        return offset + this.size;
    }

    /** The elements as an immutable list, in insertion order. */
    @Override
    public final SourceConfig getFirstItem() {
        return this.size == 0 ? SourceConfig.of() : new ImmutableObjectArrayList(this.size, this.elements);
    }
}
