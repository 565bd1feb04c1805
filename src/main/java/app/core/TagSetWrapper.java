package app.core;

import java.util.Set;

/** A listener set of its own type; TagSetBase does the work. */
public final class TagSetWrapper extends TagSetBase {
    public TagSetWrapper(Set set) {
        super(set);
    }
}
