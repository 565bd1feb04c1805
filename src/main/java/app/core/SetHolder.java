package app.core;

import java.util.Set;

/** A listener set of its own type; TagSetBase does the work. */
public final class SetHolder extends TagSetBase {
    public SetHolder(Set set) {
        super(set);
    }
}
