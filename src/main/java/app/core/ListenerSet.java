package app.core;

import java.util.Set;

/**
 * Concrete TagSetBase over the given set. It adds nothing of its own.
 */
public final class ListenerSet extends TagSetBase {
    public ListenerSet(Set set) {
        super(set);
    }
}
