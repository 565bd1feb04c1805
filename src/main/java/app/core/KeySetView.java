package app.core;

import java.util.Iterator;
import java.util.Set;

/**
 * The keys of a LazyKeyMap, in the map's order.
 */
public final class KeySetView {
    public final Set keys;

    public KeySetView(Set keys) {
        this.keys = keys;
    }

    public final Iterator keyIterator() {
        return this.keys.iterator();
    }
}
