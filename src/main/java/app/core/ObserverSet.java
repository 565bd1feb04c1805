package app.core;

import java.util.Set;

/** A listener set of its own type; TagSetBase does the work. */
public final class ObserverSet extends TagSetBase {
    public ObserverSet(Set set) {
        super(set);
    }
}
