package app.core;

import android.util.SparseBooleanArray;

/**
 * Collects the event flags a listener has yet to be told about; get() hands them out as a
 * {@link FlagSet}.
 */
public final class CallbackList {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    /** Adds a flag. */
    public final void accept(int flag) {
        this.flags.append(flag, true);
    }

    /** The flags collected so far. */
    public final FlagSet get() {
        return new FlagSet(this.flags);
    }

    /** The same as {@link #get()}. */
    public final FlagSet build() {
        return get();
    }
}
