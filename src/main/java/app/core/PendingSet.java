package app.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Futures kept reachable while they run; each one leaves the set when it succeeds or fails.
 */
public final class PendingSet {
    public static final Set pending = Collections.synchronizedSet(new HashSet());

    private PendingSet() {
    }
}
