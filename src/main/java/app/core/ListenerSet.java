package app.core;

import java.util.Set;

/**
 * Concrete TagSetBase over the given set. It adds nothing of its own.
 */
public final class ListenerSet extends TagSetBase {
    /** The largest table a built listener set uses (FixedSet's limit). */
    public static final int sizeHint = FixedSet.maxSize;

    public ListenerSet(Set set) {
        super(set);
    }
}
