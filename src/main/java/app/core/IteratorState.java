package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Items already taken from a one-shot iterator, kept so that {@link CachingIterator}s can read them
 * again; the rest still waits in {@link #upstream}.
 */
public final class IteratorState {
    public final List items = new ArrayList();
    public final Iterator upstream;

    public IteratorState(Iterator upstream) {
        this.upstream = upstream;
    }
}
