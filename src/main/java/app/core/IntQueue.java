package app.core;

/**
 * Growable ring buffer of ints, oldest first. The capacity stays a power of two so that indexes
 * wrap with a mask; an empty queue has tailIndex -1.
 */
public final class IntQueue {
    public int headIndex;
    public int tailIndex = -1;
    public int size;
    public int[] data = new int[16];
    public int wrapAroundMask = 15;

    /** Appends the value, doubling the buffer when it is full. */
    public final void add(int value) {
        if (size == data.length) {
            int newCapacity = data.length << 1;
            if (newCapacity < 0) {
                throw new IllegalStateException();
            }
            int[] newData = new int[newCapacity];
            int itemsToRight = data.length - headIndex;
            System.arraycopy(data, headIndex, newData, 0, itemsToRight);
            System.arraycopy(data, 0, newData, itemsToRight, headIndex);
            headIndex = 0;
            tailIndex = size - 1;
            data = newData;
            wrapAroundMask = newCapacity - 1;
        }
        tailIndex = (tailIndex + 1) & wrapAroundMask;
        data[tailIndex] = value;
        size++;
    }
}
