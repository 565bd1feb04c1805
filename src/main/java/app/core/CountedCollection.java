package app.core;

import java.util.Collection;
import java.util.Set;

/**
 * A collection that may hold an element more than once, counting each.
 */
public interface CountedCollection extends Collection {
    /** The distinct elements. */
    Set elementSet();
}
