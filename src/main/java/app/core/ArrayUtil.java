/*
 * A compact hash index: newArray sizes a power-of-two bucket table, getElement and setElement read
 * and write it whatever its element type, and findEntry walks a bucket's chain through the packed
 * entries array. Each entries slot holds the high hash bits together with a 1-based link to the
 * next entry. accept runs a RunnableTask item.
 */
package app.core;

import javax.annotation.CheckForNull;

public final class ArrayUtil implements Callback3, Callback {
    public static final ArrayUtil instance = new ArrayUtil();

    public static Object newArray(int size) {
        // Size must be a power of two from 2 to 2^30; for 6, highestOneBit gives 4, so it is
        // rejected.
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException(strings.AudioKeys.format("must be power of 2 between 2^1 and 2^30: ", size));
        }
        // Smaller tables use narrower element types, and getElement reads them back unsigned, so a
        // byte slot holds 0 to 255.
        if (size <= 256) {
            return new byte[size];
        }
        if (size <= 65536) {
            return new short[size];
        }
        return new int[size];
    }

    public static void setElement(int index, int value, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
            return;
        }
        if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }

    public static int getElement(int index, Object table) {
        if (table instanceof byte[]) {
            // The mask undoes sign extension: a stored 200 reads back as 200, not -56.
            return ((byte[]) table)[index] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        }
        return ((int[]) table)[index];
    }

    // Unlinks the matching entry from its bucket chain; returns its index, or -1 if absent.
    public static int findEntry(@CheckForNull Object key, @CheckForNull Object value, int mask, Object table, int[] entries, Object[] keys, @CheckForNull Object[] values) {
        int hash = HashUtil.hashObject(key);
        int bucket = hash & mask;
        int element = getElement(bucket, table);
        if (element == 0) {
            return -1;
        }
        // Bits outside the mask hold a hash prefix, so entries are compared by prefix before the
        // costlier equivalence calls; for mask 7 and hash 0x2B, the bucket is 3 and the prefix is
        // 0x28.
        int upperMask = ~mask;
        int hashPrefix = hash & upperMask;
        int previousIndex = -1;
        while (true) {
            // Links are 1-based so that 0 can mean an empty bucket or the end of a chain.
            int entryIndex = element - 1;
            int entry = entries[entryIndex];
            // A null values array matches on key alone.
            if ((entry & upperMask) == hashPrefix && HashUtil2.equivalent(key, keys[entryIndex]) && (values == null || HashUtil2.equivalent(value, values[entryIndex]))) {
                int nextIndex = entry & mask;
                // A matching head entry moves the bucket to its successor; otherwise only the
                // predecessor's link bits are rewritten and its hash prefix is kept.
                if (previousIndex == -1) {
                    setElement(bucket, nextIndex, table);
                } else {
                    entries[previousIndex] = (nextIndex & mask) | (entries[previousIndex] & upperMask);
                }
                return entryIndex;
            }
            element = entry & mask;
            if (element == 0) {
                return -1;
            }
            previousIndex = entryIndex;
        }
    }

    public static boolean equalsAllowingNull(Object object, String string) {
        return object == string || (object != null && object.equals(string));
    }

    @Override
    public void accept(Object item) {
        // Any item other than a RunnableTask fails with ClassCastException.
        RunnableTask task = (RunnableTask) item;
        task.run();
    }
}
