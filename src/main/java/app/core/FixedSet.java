package app.core;

import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

/** A set that cannot change after it is built; equal to any set with the same elements. */
public abstract class FixedSet extends UnmodifiableCollectionBase implements Set {
    /** The largest hash table a built set uses. */
    public static final int maxSize = 1 << 30;

    /** Largest set size that still gets a table below maxSize (load factor 0.7). */
    public static final int tableCutoff = (int) (maxSize * 0.7d);

    /**
     * The hash table length for a set of setSize elements: a power of two kept at most 70% full,
     * and maxSize for the largest sets.
     */
    public static int chooseTableSize(int setSize) {
        setSize = Math.max(setSize, 2);
        if (setSize < tableCutoff) {
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * 0.7d < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        if (setSize >= maxSize) {
            throw new IllegalArgumentException("collection too large");
        }
        return maxSize;
    }

    /**
     * A set of the first n elements of the array, duplicates dropped and order kept. The array is
     * reused: its first slots are overwritten with the distinct elements and the rest cleared.
     * A null element throws NullPointerException.
     */
    public static FixedSet createFromArray(int n, Object... elements) {
        if (n == 0) {
            return RegularSet.EMPTY;
        }
        if (n == 1) {
            Object only = elements[0];
            only.getClass();
            return new SingletonSet(only);
        }
        int tableSize = chooseTableSize(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashCode = 0;
        int distinct = 0;
        for (int i = 0; i < n; i++) {
            Object element = elements[i];
            element.getClass();
            int hash = element.hashCode();
            int index = HashUtil.hashInt(hash);
            while (true) {
                index &= mask;
                Object existing = table[index];
                if (existing == null) {
                    elements[distinct++] = element;
                    table[index] = element;
                    hashCode += hash;
                    break;
                }
                if (existing.equals(element)) {
                    break;
                }
                index++;
            }
        }
        java.util.Arrays.fill(elements, distinct, n, null);
        if (distinct == 1) {
            return new SingletonSet(elements[0]);
        }
        // Many duplicates: a smaller table fits, so the set is built again at its real size.
        if (chooseTableSize(distinct) < tableSize / 2) {
            return createFromArray(distinct, elements);
        }
        Object[] kept = distinct < elements.length ? java.util.Arrays.copyOf(elements, distinct) : elements;
        return new RegularSet(hashCode, mask, distinct, kept, table);
    }

    @Override
    public boolean isPartial() {
        return false;
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set other = (Set) object;
        return size() == other.size() && containsAll((Collection) other);
    }

    @Override
    public int hashCode() {
        // The Set contract: the sum of the element hashes.
        int hash = 0;
        for (Object element : this) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
