package app.core;

import java.util.Collections;
import java.util.Iterator;

/**
 * Shared iterators over nothing.
 */
public final class EmptyIterators {
    /** Has no elements: hasNext() is always false. */
    public static final Iterator EMPTY = Collections.emptyIterator();
}
