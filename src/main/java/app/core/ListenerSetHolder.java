package app.core;

import java.util.Set;

/** The set of listeners held by a player's callback forwarder, each with the executor its events run on (CallbackForwarder3). */
public final class ListenerSetHolder extends TagSetBase {
    public ListenerSetHolder(Set set) {
        super(set);
    }
}
