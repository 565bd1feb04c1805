package app.core;

import java.util.Set;

/** A listener set of its own type; TagSetBase does the work. */
public final class StaticSet extends TagSetBase implements NativeValues {
    public StaticSet(Set set) {
        super(set);
    }
}
