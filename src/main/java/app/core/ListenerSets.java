package app.core;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Listener bindings as the listener sets hold them.
 */
public final class ListenerSets {
    private ListenerSets() {
    }

    /** The listener bound to the executor, as a one-entry set. */
    public static Set bindingsFor(Object listener, Executor executor) {
        return Collections.singleton(new AdRequest(listener, executor));
    }
}
