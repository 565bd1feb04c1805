package app.core;

import java.util.Set;

/** A listener set of its own type; TagSetBase does the work. */
public final class AdEventSet extends TagSetBase {
    public AdEventSet(Set set) {
        super(set);
    }
}
