package app.core;

import java.util.Set;

/**
 * The session-info listeners of a request graph, each with the executor its events run on.
 */
public final class SetBroadcaster extends TagSetBase {
    public SetBroadcaster(Set set) {
        super(set);
    }
}
