package iterators;

import java.util.Iterator;

/**
 * An iterator over ints; next boxes what nextInt returns. Removing is not supported.
 */
public abstract class IntIterator implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
