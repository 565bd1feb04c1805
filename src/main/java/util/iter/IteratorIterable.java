/*
 * Wraps an existing Iterator as an IterableSource; iterator() returns that same instance, so a
 * second traversal resumes where the first stopped.
 */
package util.iter;

import java.util.Iterator;

public final class IteratorIterable implements IterableSource<Object> {
    public final Iterator source;

    @Override
    public final Iterator<Object> iterator() {
        return this.source;
    }

    public IteratorIterable(Iterator it) {
        this.source = it;
    }
}
