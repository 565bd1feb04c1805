package app.core;

import java.util.Set;

/** A listener set of its own type; TagSetBase does the work. */
public final class CallbackSet extends TagSetBase {
    public CallbackSet(Set set) {
        super(set);
    }
}
