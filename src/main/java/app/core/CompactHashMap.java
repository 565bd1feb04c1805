/*
 * Stores map entries in parallel arrays (keys, values, and one link int per entry in nextStorage)
 * indexed by slot 0..size-1, with a separate hash table in storedTable whose cells hold a slot
 * number plus one, 0 meaning an empty bucket. Each link int packs the key hash's bits above the
 * table mask together with the next slot of the same bucket (again plus one) in the bits under the
 * mask, so bucket chains live inside the entry array. The first put allocates the arrays lazily. A
 * removal fills the gap by moving the last entry down. A chain of more than eight entries switches
 * the map to a LinkedHashMap kept in storedTable, and from then on each operation forwards to it.
 * Each structural change adds 32 to tableAndEntryInfo, above its five bits of table size.
 */
package app.core;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class CompactHashMap extends AbstractMap implements Serializable {
    /**
     * Sentinel returned by removeHelper for a miss, so a key stored with a null value can still be
     * told apart from an absent key.
     */
    public static final Object NOT_FOUND = new Object();
    /**
     * Key for each slot. Only slots below size are in use and the rest stay null. The field is set
     * to null once the map switches to a delegate map.
     */
    @CheckForNull
    public transient Object[] keys;
    /**
     * Link word per slot: the hash bits above the current table mask, plus the next slot in the
     * same bucket as index + 1 in the masked bits. A value of 0 in the masked bits ends the chain.
     */
    @CheckForNull
    public transient int[] nextStorage;
    /**
     * Number of occupied slots in the arrays. It is not used while a delegate map is active,
     * because size() then asks the delegate.
     */
    public transient int size = 0;
    /**
     * Holds the hash table as an array created by ArrayUtil.newArray (byte[], short[] or int[]), a
     * Map delegate after too many collisions, or null before the first put. Both isNotAllocated
     * and delegateMapOrNull decide the map's mode from this field alone.
     */
    @CheckForNull
    public transient Object storedTable;
    // Before allocation this holds the expected size; afterwards the low five bits hold the
    // table's bit count and the remaining bits count modifications.
    public transient int tableAndEntryInfo = Math.min(Math.max(8, 1), 1073741823);
    /**
     * Each view field is filled on the first call to values(), entrySet() or keySet(), and that
     * same instance is returned on later calls.
     */
    @CheckForNull
    public transient CompactHashValues valuesView;
    @CheckForNull
    public transient CompactHashEntrySet entrySetView;
    @CheckForNull
    public transient MapKeySet keySetView;
    /**
     * Value for each slot, parallel to keys. Slots at or above size are null.
     */
    @CheckForNull
    public transient Object[] values;

    /**
     * Removes the key's slot from array storage and returns the old value, or NOT_FOUND when the
     * key is absent or nothing is allocated. The remove method calls it only after checking for a
     * delegate, since it reads the arrays directly.
     */
    public final Object removeHelper(@CheckForNull Object remove) {
        if (isNotAllocated()) {
            return NOT_FOUND;
        }
        // Recovers the mask from the five low bits: a bit count of 4 gives (1 << 4) - 1 = 15.
        int tableMask = (1 << (this.tableAndEntryInfo & 31)) - 1;
        Object table = this.storedTable;
        table.getClass();
        int[] entries = this.nextStorage;
        entries.getClass();
        Object[] keyArray = this.keys;
        keyArray.getClass();
        // The result is the matching slot, or -1 when no entry of the key's bucket matches.
        int findEntry = ArrayUtil.findEntry(remove, (Object) null, tableMask, table, entries, keyArray, (Object[]) null);
        if (findEntry == -1) {
            return NOT_FOUND;
        }
        Object[] valueArray = this.values;
        valueArray.getClass();
        Object oldValue = valueArray[findEntry];
        // This must run before size is decremented, because moveLastEntry takes size() - 1 as the
        // slot of the last entry to move into the freed one.
        moveLastEntry(findEntry, tableMask);
        this.size--;
        // Adds one to the modification count held in the upper bits and leaves the table's bit
        // count unchanged.
        this.tableAndEntryInfo += 32;
        return oldValue;
    }

    @Override
    public final void clear() {
        if (!isNotAllocated()) {
            // The modification count is bumped before either branch, so both kinds of clear count
            // as a change.
            this.tableAndEntryInfo += 32;
            Map delegateMapOrNull = delegateMapOrNull();
            if (delegateMapOrNull != null) {
                // Turns the field back into an expected size of at least 3, taken from the
                // delegate's size before it is emptied. Nulling storedTable then makes the next
                // put allocate new arrays of that size.
                this.tableAndEntryInfo = Math.min(Math.max(size(), 3), 1073741823);
                delegateMapOrNull.clear();
                this.storedTable = null;
                this.size = 0;
                return;
            }
            Object[] keyArray = this.keys;
            keyArray.getClass();
            // Only slots below size are cleared, since later slots are already null. The arrays
            // keep their capacity.
            Arrays.fill(keyArray, 0, this.size, (Object) null);
            Object[] valueArray = this.values;
            valueArray.getClass();
            Arrays.fill(valueArray, 0, this.size, (Object) null);
            Object table = this.storedTable;
            table.getClass();
            // The cell width depends on which array ArrayUtil.newArray created, so each array type
            // is zeroed through its own Arrays.fill overload.
            if (table instanceof byte[]) {
                Arrays.fill((byte[]) table, (byte) 0);
            } else if (table instanceof short[]) {
                Arrays.fill((short[]) table, (short) 0);
            } else {
                Arrays.fill((int[]) table, 0);
            }
            int[] entries = this.nextStorage;
            entries.getClass();
            Arrays.fill(entries, 0, this.size, 0);
            this.size = 0;
        }
    }

    @Override
    public final boolean containsKey(@CheckForNull Object containsKey) {
        Map delegateMapOrNull = delegateMapOrNull();
        if (delegateMapOrNull != null) {
            return delegateMapOrNull.containsKey(containsKey);
        }
        return indexOf(containsKey) != -1;
    }

    @Override
    public final boolean containsValue(@CheckForNull Object containsValue) {
        Map delegateMapOrNull = delegateMapOrNull();
        if (delegateMapOrNull == null) {
            // Linear scan over the dense slots. equalsAllowingNull lets a null argument match a
            // stored null.
            for (int i = 0; i < this.size; i++) {
                Object[] valueArray = this.values;
                valueArray.getClass();
                if (HashUtil2.equalsAllowingNull(containsValue, valueArray[i])) {
                    return true;
                }
            }
            return false;
        }
        return delegateMapOrNull.containsValue(containsValue);
    }

    @Override
    public final Set entrySet() {
        CompactHashEntrySet compactHashEntrySet = this.entrySetView;
        if (compactHashEntrySet != null) {
            return compactHashEntrySet;
        }
        CompactHashEntrySet compactHashEntrySet2 = new CompactHashEntrySet(this);
        this.entrySetView = compactHashEntrySet2;
        return compactHashEntrySet2;
    }

    /**
     * Returns null both for a missing key and for a key mapped to null; containsKey tells the two
     * apart.
     */
    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object key) {
        Map delegateMapOrNull = delegateMapOrNull();
        if (delegateMapOrNull != null) {
            return delegateMapOrNull.get(key);
        }
        int indexOf = indexOf(key);
        if (indexOf == -1) {
            return null;
        }
        Object[] valueArray = this.values;
        valueArray.getClass();
        return valueArray[indexOf];
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Set keySet() {
        MapKeySet mapKeySet = this.keySetView;
        if (mapKeySet != null) {
            return mapKeySet;
        }
        MapKeySet mapKeySet2 = new MapKeySet(this);
        this.keySetView = mapKeySet2;
        return mapKeySet2;
    }

    @Override
    @CheckForNull
    public final Object put(Object key, Object value) {
        // The first put sizes everything from the expected size held in tableAndEntryInfo. With
        // the default of 8: max is 9, highestOneBit gives 8, and 9 > 8 doubles it to 16. The table
        // gets 16 cells, the field becomes 4 (the bit count), and the entry arrays get 8 slots.
        if (isNotAllocated()) {
            StateChecks.checkState("Arrays already allocated", isNotAllocated());
            int expectedSize = this.tableAndEntryInfo;
            int max = Math.max(expectedSize + 1, 2);
            int highestOneBit = Integer.highestOneBit(max);
            if (max > ((int) (((double) highestOneBit) * 1.0d))) {
                highestOneBit += highestOneBit;
                // If doubling overflows to zero or below, the table size is capped at 2^30.
                if (highestOneBit <= 0) {
                    highestOneBit = 1073741824;
                }
            }
            int tableSize = Math.max(4, highestOneBit);
            this.storedTable = ArrayUtil.newArray(tableSize);
            // Keeps the modification bits (& -32) and puts into the low five bits the number of
            // bits in tableSize - 1; for example, 15 needs 4 bits.
            this.tableAndEntryInfo = ((32 - Integer.numberOfLeadingZeros(tableSize - 1)) & 31) | (this.tableAndEntryInfo & -32);
            this.nextStorage = new int[expectedSize];
            this.keys = new Object[expectedSize];
            this.values = new Object[expectedSize];
        }
        Map delegateMapOrNull = delegateMapOrNull();
        if (delegateMapOrNull != null) {
            return delegateMapOrNull.put(key, value);
        }
        int[] entries = this.nextStorage;
        entries.getClass();
        Object[] keyArray = this.keys;
        keyArray.getClass();
        Object[] valueArray = this.values;
        valueArray.getClass();
        int newEntryIndex = this.size;
        int newSize = newEntryIndex + 1;
        int hashObject = HashUtil.hashObject(key);
        int tableMask = (1 << (this.tableAndEntryInfo & 31)) - 1;
        // The low hash bits pick the bucket. The bits above the mask are stored in each link word
        // and compared first, so equals runs only on likely matches.
        int bucket = hashObject & tableMask;
        Object table = this.storedTable;
        table.getClass();
        int element = ArrayUtil.getElement(bucket, table);
        if (element == 0) {
            // The table grows once the slot count would exceed the mask, so with 16 cells the 16th
            // entry triggers growth. Tables under 32 cells grow fourfold and larger ones double;
            // for example, 16 cells become 64.
            if (newSize > tableMask) {
                tableMask = resizeTable(tableMask, (tableMask + 1) * (tableMask < 32 ? 4 : 2), hashObject, newEntryIndex);
            } else {
                Object currentTable = this.storedTable;
                currentTable.getClass();
                // Stores slot + 1 so that 0 can keep meaning an empty bucket.
                ArrayUtil.setElement(bucket, newSize, currentTable);
            }
        } else {
            int hashPrefixMask = ~tableMask;
            int hashPrefix = hashObject & hashPrefixMask;
            int copyIndex = 0;
            int bucketLength = 0;
            int entryIndex;
            int entryPrefix;
            // Walks the bucket's chain. A match replaces the value in place and returns the old
            // one without changing size or the modification count. bucketLength counts the entries
            // seen.
            do {
                entryIndex = element - 1;
                int entry = entries[entryIndex];
                entryPrefix = entry & hashPrefixMask;
                if (entryPrefix == hashPrefix && HashUtil2.equalsAllowingNull(key, keyArray[entryIndex])) {
                    Object oldValue = valueArray[entryIndex];
                    valueArray[entryIndex] = value;
                    return oldValue;
                }
                element = entry & tableMask;
                bucketLength++;
            } while (element != 0);
            // Too many collisions in one bucket: move all entries into a LinkedHashMap delegate.
            if (bucketLength >= 9) {
                int currentMask = (1 << (this.tableAndEntryInfo & 31)) - 1;
                LinkedHashMap linkedHashMap = new LinkedHashMap(currentMask + 1, 1.0f);
                if (isEmpty()) {
                    copyIndex = -1;
                }
                // Copies slots in index order 0..size-1 into the delegate. copyIndex = -1 ends the
                // loop, and an empty map skips it entirely.
                while (copyIndex >= 0) {
                    Object[] currentKeys = this.keys;
                    currentKeys.getClass();
                    Object entryKey = currentKeys[copyIndex];
                    Object[] currentValues = this.values;
                    currentValues.getClass();
                    linkedHashMap.put(entryKey, currentValues[copyIndex]);
                    copyIndex++;
                    if (copyIndex >= this.size) {
                        copyIndex = -1;
                    }
                }
                // From here on delegateMapOrNull returns this LinkedHashMap and the array fields
                // are null.
                this.storedTable = linkedHashMap;
                this.nextStorage = null;
                this.keys = null;
                this.values = null;
                this.tableAndEntryInfo += 32;
                return linkedHashMap.put(key, value);
            }
            if (newSize > tableMask) {
                // resizeTable links the new slot into the new table itself, so the old chain tail
                // is not relinked in this branch.
                tableMask = resizeTable(tableMask, (tableMask + 1) * (tableMask < 32 ? 4 : 2), hashObject, newEntryIndex);
            } else {
                // Links the new slot after the chain's tail while keeping the tail's hash-prefix
                // bits.
                entries[entryIndex] = entryPrefix | (newSize & tableMask);
            }
        }
        int[] currentEntries = this.nextStorage;
        currentEntries.getClass();
        int length = currentEntries.length;
        if (newSize > length) {
            // Entry arrays grow by about half, and the size is forced odd: from 8 slots, 4 + 8 =
            // 12, and 12 | 1 gives 13. The result is capped at 1073741823.
            int newCapacity = Math.min(1073741823, Math.max(1, length >>> 1) + length | 1);
            if (newCapacity != length) {
                int[] oldEntries = this.nextStorage;
                oldEntries.getClass();
                this.nextStorage = Arrays.copyOf(oldEntries, newCapacity);
                Object[] oldKeys = this.keys;
                oldKeys.getClass();
                this.keys = Arrays.copyOf(oldKeys, newCapacity);
                Object[] oldValues = this.values;
                oldValues.getClass();
                this.values = Arrays.copyOf(oldValues, newCapacity);
            }
        }
        int[] storedEntries = this.nextStorage;
        storedEntries.getClass();
        // The new entry is the tail of its chain, so its link bits are 0 and only the hash prefix
        // is stored.
        storedEntries[newEntryIndex] = ~tableMask & hashObject;
        Object[] storedKeys = this.keys;
        storedKeys.getClass();
        storedKeys[newEntryIndex] = key;
        Object[] storedValues = this.values;
        storedValues.getClass();
        storedValues[newEntryIndex] = value;
        this.size = newSize;
        this.tableAndEntryInfo += 32;
        return null;
    }

    @Override
    @CheckForNull
    public final Object remove(@CheckForNull Object key) {
        Map delegateMapOrNull = delegateMapOrNull();
        if (delegateMapOrNull != null) {
            return delegateMapOrNull.remove(key);
        }
        Object removeHelper = removeHelper(key);
        // Turns the NOT_FOUND sentinel into null, as Map.remove returns for an absent key.
        return removeHelper == NOT_FOUND ? null : removeHelper;
    }

    @Override
    public final int size() {
        Map delegateMapOrNull = delegateMapOrNull();
        return delegateMapOrNull != null ? delegateMapOrNull.size() : this.size;
    }

    @Override
    public final Collection values() {
        CompactHashValues compactHashValues = this.valuesView;
        if (compactHashValues != null) {
            return compactHashValues;
        }
        CompactHashValues compactHashValues2 = new CompactHashValues(this);
        this.valuesView = compactHashValues2;
        return compactHashValues2;
    }

    @CheckForNull
    public final Map delegateMapOrNull() {
        // The result is non-null only after the collision fallback has stored a Map here. An array
        // table or a null table gives null.
        Object table = this.storedTable;
        if (table instanceof Map) {
            return (Map) table;
        }
        return null;
    }

    // Moves the last entry into the slot at dstIndex and relinks its bucket chain.
    public final void moveLastEntry(int dstIndex, int mask) {
        Object table = this.storedTable;
        table.getClass();
        int[] entries = this.nextStorage;
        entries.getClass();
        Object[] keyArray = this.keys;
        keyArray.getClass();
        Object[] valueArray = this.values;
        valueArray.getClass();
        // Uses size() as it was before the removal, so callers must call this before decrementing
        // size.
        int srcIndex = size() - 1;
        if (dstIndex < srcIndex) {
            Object movedKey = keyArray[srcIndex];
            keyArray[dstIndex] = movedKey;
            valueArray[dstIndex] = valueArray[srcIndex];
            keyArray[srcIndex] = null;
            valueArray[srcIndex] = null;
            entries[dstIndex] = entries[srcIndex];
            entries[srcIndex] = 0;
            // Rehashes the moved key to find the bucket whose chain still points at srcIndex + 1.
            int bucket = HashUtil.hashObject(movedKey) & mask;
            int element = ArrayUtil.getElement(bucket, table);
            int srcNext = srcIndex + 1;
            // If the moved slot heads its bucket, only the table cell needs to change.
            if (element == srcNext) {
                ArrayUtil.setElement(bucket, dstIndex + 1, table);
                return;
            }
            // Walks to the predecessor that points at srcNext. The loop has no other exit, so the
            // moved slot must be reachable in its bucket's chain.
            while (true) {
                int entryIndex = element - 1;
                int entry = entries[entryIndex];
                int entryNext = entry & mask;
                if (entryNext == srcNext) {
                    // Rewrites only the link bits and keeps the predecessor's hash prefix.
                    entries[entryIndex] = ((dstIndex + 1) & mask) | (entry & ~mask);
                    return;
                }
                element = entryNext;
            }
        } else {
            // When the freed slot is already the last one, nothing moves and the slot is just
            // cleared.
            keyArray[dstIndex] = null;
            valueArray[dstIndex] = null;
            entries[dstIndex] = 0;
        }
    }

    /**
     * Builds a table of newCapacity cells (a power of two, so newCapacity - 1 works as a mask) and
     * rehashes every chained slot into it. It then stores the table, updates the bit count and
     * returns the new mask.
     */
    public final int resizeTable(int oldMask, int newCapacity, int targetHash, int targetEntryIndex) {
        Object newTable = ArrayUtil.newArray(newCapacity);
        int newMask = newCapacity - 1;
        // Makes the not-yet-written slot targetEntryIndex the head of its new bucket. The loop
        // below pushes older slots in front of it, and put later writes 0 as its link so it ends
        // the chain.
        if (targetEntryIndex != 0) {
            ArrayUtil.setElement(targetHash & newMask, targetEntryIndex + 1, newTable);
        }
        Object oldTable = this.storedTable;
        oldTable.getClass();
        int[] entries = this.nextStorage;
        entries.getClass();
        for (int bucket = 0; bucket <= oldMask; bucket++) {
            int element = ArrayUtil.getElement(bucket, oldTable);
            while (element != 0) {
                int entryIndex = element - 1;
                int entry = entries[entryIndex];
                // Rebuilds the hash bits needed for the new mask: the entry holds the bits above
                // oldMask, and the bucket number supplies the bits under it. For example, oldMask
                // 15, bucket 5 and prefix 0x30 give 0x35.
                int hash = ((~oldMask) & entry) | bucket;
                int newBucket = hash & newMask;
                int newNext = ArrayUtil.getElement(newBucket, newTable);
                // Inserts at the head of the new bucket, and the previous head becomes this slot's
                // successor.
                ArrayUtil.setElement(newBucket, element, newTable);
                entries[entryIndex] = ((~newMask) & hash) | (newNext & newMask);
                // The next slot is read from the saved old link word, because entries[entryIndex]
                // was just overwritten.
                element = entry & oldMask;
            }
        }
        this.storedTable = newTable;
        this.tableAndEntryInfo = ((32 - Integer.numberOfLeadingZeros(newMask)) & 31) | (this.tableAndEntryInfo & -32);
        return newMask;
    }

    /**
     * Returns the matching slot or -1, using the same chain walk as put without modifying
     * anything. It reads the arrays directly, so callers check for a delegate first.
     */
    public final int indexOf(@CheckForNull Object key) {
        if (isNotAllocated()) {
            return -1;
        }
        int hashObject = HashUtil.hashObject(key);
        int tableMask = (1 << (this.tableAndEntryInfo & 31)) - 1;
        Object table = this.storedTable;
        table.getClass();
        int element = ArrayUtil.getElement(hashObject & tableMask, table);
        if (element == 0) {
            return -1;
        }
        int hashPrefixMask = ~tableMask;
        int hashPrefix = hashObject & hashPrefixMask;
        do {
            int entryIndex = element - 1;
            int entry = this.nextStorage[entryIndex];
            if ((entry & hashPrefixMask) == hashPrefix && HashUtil2.equalsAllowingNull(key, this.keys[entryIndex])) {
                return entryIndex;
            }
            element = entry & tableMask;
        } while (element != 0);
        return -1;
    }

    public final boolean isNotAllocated() {
        // True before the first put and after clear() has emptied a delegate.
        return this.storedTable == null;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        // The stream gets the entry count followed by key, value pairs. Array storage is written
        // in slot order and a delegate in its own iteration order.
        stream.writeInt(size());
        Map delegateMapOrNull = delegateMapOrNull();
        if (delegateMapOrNull != null) {
            for (Object item : delegateMapOrNull.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                stream.writeObject(entry.getKey());
                stream.writeObject(entry.getValue());
            }
            return;
        }
        for (int i = 0; i < this.size; i++) {
            stream.writeObject(this.keys[i]);
            stream.writeObject(this.values[i]);
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        int count = stream.readInt();
        // Field initializers do not run on deserialization, so the expected size is set here.
        this.tableAndEntryInfo = Math.min(Math.max(count, 3), 1073741823);
        for (int i = 0; i < count; i++) {
            Object key = stream.readObject();
            Object value = stream.readObject();
            // Replays each pair through put. The first call therefore allocates arrays sized from
            // count, and the chains are rebuilt from fresh hashes.
            put(key, value);
        }
    }
}
