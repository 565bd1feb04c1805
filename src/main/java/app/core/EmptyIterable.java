/*
 * Every iterator call returns the shared EmptyIterators.EMPTY instance.
 */
package app.core;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override
    public Iterator iterator() {
        return EmptyIterators.EMPTY;
    }
}
