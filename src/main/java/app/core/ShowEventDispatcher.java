package app.core;

import java.util.Set;

/** The show-event listeners of one presenter; dispatch hands an event to each on its executor. */
public final class ShowEventDispatcher extends TagSetBase {
    public ShowEventDispatcher(Set<AdRequest> listeners) {
        super(listeners);
    }
}
