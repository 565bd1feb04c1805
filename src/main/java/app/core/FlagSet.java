package app.core;

import android.util.SparseBooleanArray;

/**
 * A set of int flags, such as the events that happened since listeners were last told.
 */
public final class FlagSet {
    public final SparseBooleanArray flags;

    public FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    /** The flag at the index, flags taken in increasing order. */
    public final int flagAt(int index) {
        return this.flags.keyAt(index);
    }
}
