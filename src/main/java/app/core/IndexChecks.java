package app.core;

/** Index checks that throw IndexOutOfBoundsException for an index outside a size. */
public final class IndexChecks {

    /** Checks 0 <= index < size and returns index. */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /** The same check as checkElementIndex. */
    public static int checkIndex(int index, int size) {
        return checkElementIndex(index, size);
    }

    /** Checks 0 <= start <= end <= size. */
    public static void checkFromToIndex(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start (" + start + "), end (" + end + ") must be in [0, " + size + "]");
        }
    }
}
