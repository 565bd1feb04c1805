package app.core;

import java.util.Set;

/** A listener set of its own type; TagSetBase does the work. */
public final class DynamicSet extends TagSetBase {
    public DynamicSet(Set set) {
        super(set);
    }
}
