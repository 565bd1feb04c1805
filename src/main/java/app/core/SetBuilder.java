/*
 * Collects distinct non-null elements for an immutable set. While the hash table is large enough
 * for the distinct count, insert deduplicates through it by linear probing. Once the table is too
 * small, it is dropped and elements are only appended, leaving deduplication to
 * FixedSet.createFromArray at build time. build returns an empty, singleton or table-backed set
 * and then clears the table, so later additions take the append-only path.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class SetBuilder extends CollectionBuilder {
    @CheckForNull public Object[] table;
    /**
     * A running sum of the hash codes of elements inserted through the table, which is passed on
     * to RegularSet.
     */
    public int size;

    public SetBuilder(int i) {
        super(i);
        table = new Object[FixedSet.chooseTableSize(i)];
    }

    @Override
    public CollectionBuilder add(Object obj) {
        insert(obj);
        return this;
    }

    public void addAll(Set set) {
        if (table != null) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                insert(it.next());
            }
            return;
        }
        addAllDefault(set);
    }

    public FixedSet build() {
        int count = distinct;
        if (count != 0) {
            if (count == 1) {
                Object onlyElement = contents[0];
                onlyElement.getClass();
                return new SingletonSet(onlyElement);
            }
            FixedSet result;
            // The table is reused only if it exists and its length is exactly what chooseTableSize
            // gives for the final count.
            if (table == null || FixedSet.chooseTableSize(count) != table.length) {
                result = FixedSet.createFromArray(distinct, contents);
                distinct = result.size();
            } else {
                Object[] elements = contents;
                // For 16 slots and 11 distinct elements, 11 < 8 + 4, so the array is copied down
                // to length 11. With 12 distinct elements it is kept as is.
                int length = elements.length;
                // Trim the backing array when it is mostly unused.
                Object[] trimmed = distinct < (length >> 1) + (length >> 2) ?
                        Arrays.copyOf(elements, distinct) : elements;
                result = new RegularSet(
                        size, table.length - 1, distinct, trimmed, table);
            }
            forceCopy = true;
            table = null;
            return result;
        }
        return RegularSet.EMPTY;
    }

    public void insert(Object element) {
        // getClass rejects null with NullPointerException before any hashing takes place.
        element.getClass();
        if (!(table == null || FixedSet.chooseTableSize(distinct) > table.length)) {
            int mask = table.length - 1;
            int hashCode = element.hashCode();
            int index = HashUtil.hashInt(hashCode);
            while (true) {
                index &= mask;
                Object existing = table[index];
                if (existing == null) {
                    break;
                } else if (existing.equals(element)) {
                    // A duplicate is dropped without being appended and without changing the hash
                    // sum.
                    return;
                } else {
                    index++;
                }
            }
            table[index] = element;
            size += hashCode;
            appendElement(element);
            return;
        }
        table = null;
        appendElement(element);
    }

}
