package app.core;

import java.util.Set;

/**
 * The native assets' listener set of a native ad loader graph: every listener with the executor its
 * events run on.
 */
public final class PrivateValues extends TagSetBase {
    public PrivateValues(Set set) {
        super(set);
    }
}
