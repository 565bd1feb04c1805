package app.core;

import java.util.Set;

/** The set of primary listeners, each with the executor its events run on (CallbackForwarder3). */
public final class PrimaryListenerSet extends TagSetBase {
    public PrimaryListenerSet(Set set) {
        super(set);
    }
}
