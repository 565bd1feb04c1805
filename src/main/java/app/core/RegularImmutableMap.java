/*
 * Looks up values in an immutable map whose keys and values alternate in one array. A one-entry
 * map compares its single key directly. Larger maps probe a hash table of key positions, which may
 * be a byte, short or int array. The size field drives size() and the key, value and entry views,
 * which all share the entries array.
 */
package app.core;

import javax.annotation.CheckForNull;

/**
 * Immutable map backed by an array of alternating keys and values and an open-addressing hash table.
 */
public final class RegularImmutableMap extends ImmutableMapBase {
    /**
     * Has size 0 and no table, so get returns null for every key.
     */
    public static final RegularImmutableMap EMPTY =
            new RegularImmutableMap(0, null, new Object[0]);

    /**
     * Holds even indexes into alternatingEntries, and an empty slot is all ones for its element
     * type. Its length must be a power of two for the masking in get to wrap correctly.
     */
    @CheckForNull public final transient Object keyTable;
    public final transient Object[] alternatingEntries;
    public final transient int size;


    public RegularImmutableMap(int size, @CheckForNull Object keyTable, Object[] alternatingEntries) {
        this.keyTable = keyTable;
        this.alternatingEntries = alternatingEntries;
        this.size = size;
    }

    @Override
    @CheckForNull
    public Object get(@CheckForNull Object key) {
        Object hashTable = this.keyTable;
        Object[] entries = this.alternatingEntries;
        int count = this.size;
        Object value = null;
        if (key != null) {
            // A one-entry map has no table: the key at index 0 is compared and the value at index
            // 1 is returned. getClass throws NullPointerException if either of them is null.
            if (count == 1) {
                Object onlyKey = entries[0];
                onlyKey.getClass();
                if (onlyKey.equals(key)) {
                    value = entries[1];
                    value.getClass();
                }
            } else if (hashTable != null) {
                // The table holds indexes of keys in the entry array; the value follows its key.
                if (hashTable instanceof byte[]) {
                    byte[] byteTable = (byte[]) hashTable;
                    int mask = byteTable.length - 1;
                    int slot = HashUtil.hashInt(key.hashCode());

                    while (true) {
                        slot &= mask;
                        // Masking with 255 reads the signed byte as 0 to 255, so a stored -1
                        // becomes the 255 empty marker.
                        int keyIndex = byteTable[slot] & 255;
                        if (keyIndex == 255) {
                            break;
                        } else if (key.equals(entries[keyIndex])) {
                            // Keys sit at even indexes, so xor with 1 gives the value that
                            // follows: key index 6 yields 6 ^ 1 = 7.
                            return entries[keyIndex ^ 1];
                        } else {
                            // Linear probing: a collision moves on to the next slot, and the mask
                            // at the top of the loop wraps it back to 0 past the end of the table.
                            slot++;
                        }
                    }
                } else if (hashTable instanceof short[]) {
                    short[] shortTable = (short[]) hashTable;
                    int mask = shortTable.length - 1;
                    int slot = HashUtil.hashInt(key.hashCode());

                    while (true) {
                        slot &= mask;
                        // Casting to char reads the short as unsigned, so the empty marker -1
                        // becomes 0xFFFF.
                        char keyIndex = (char) shortTable[slot];
                        if (keyIndex == '\uffff') {
                            break;
                        } else if (key.equals(entries[keyIndex])) {
                            return entries[keyIndex ^ 1];
                        } else {
                            slot++;
                        }
                    }
                } else {
                    int[] intTable = (int[]) hashTable;
                    int mask = intTable.length - 1;
                    int slot = HashUtil.hashInt(key.hashCode());

                    while (true) {
                        slot &= mask;
                        int keyIndex = intTable[slot];
                        if (keyIndex == -1) {
                            return null;
                        } else if (key.equals(entries[keyIndex])) {
                            return entries[keyIndex ^ 1];
                        } else {
                            slot++;
                        }
                    }
                }
            }
        }
        return value;
    }

    @Override
    public ArrayView createValues() {
        // Offset 1 starts the view at the first value in the alternating array, while the key set
        // below uses offset 0.
        return new ArrayView(1, this.size, this.alternatingEntries);
    }

    @Override
    public KeySetImpl createKeySet() {
        ArrayView keys = new ArrayView(0, this.size, this.alternatingEntries);
        return new KeySetImpl(this, keys);
    }

    @Override
    public ImmutableEntrySet createEntrySet() {
        return new ImmutableEntrySet(this, this.alternatingEntries, this.size);
    }

    @Override
    public int size() {
        return this.size;
    }
}
