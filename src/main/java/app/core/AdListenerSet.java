package app.core;

import java.util.Set;

/** A listener set of its own type; TagSetBase does the work. */
public final class AdListenerSet extends TagSetBase {
    public AdListenerSet(Set set) {
        super(set);
    }
}
