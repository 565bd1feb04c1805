/*
 * Stores longs in an array that starts with 32 slots; only the first `size` of them are readable.
 */
package app.core;

public final class LongList {
    public long[] values;
    public int size;

    public LongList() {
        this.values = new long[32];
    }

    public final long get(int i) {
        int index = i;
        // Bounds are checked against `size`, not capacity, so `get(0)` on a new list throws.
        if (index >= 0 && index < this.size) {
            return this.values[i];
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Invalid index ");
        stringBuilder.append(i);
        stringBuilder.append(", size is ");
        stringBuilder.append(this.size);
        throw new IndexOutOfBoundsException(stringBuilder.toString());
    }
}
