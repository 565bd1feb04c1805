/*
 * Closed int range with step 1 that is empty when start is greater than end. equals treats all
 * empty ranges as equal, which matches hashCode giving -1 for every empty range, and otherwise
 * compares both ends; toString prints "start..end".
 */
package range;

public final class IntRange extends IntProgression {

    static {
        new IntRange(1, 0);
    }

    public IntRange(int start, int end) {
        super(start, end, 1);
    }

    public final boolean isEmpty() {
        return start > end;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof range.IntRange) {
            // Example: (3, 1) equals (5, 0) because both are empty, while (1, 3) and (1, 4) differ
            // in end.
            if (!this.isEmpty() || !((range.IntRange) other).isEmpty()) {
                int thisStep = this.start;
                IntProgression other2 = (range.IntRange) other;
                if (thisStep != other2.start || end != other2.end) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.isEmpty() ? -1 : start * 31 + end;
    }

    @Override
    public final String toString() {
        return start + ".." + end;
    }
}
