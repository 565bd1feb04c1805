/*
 * Walks an arithmetic int sequence from first toward last by step and yields last itself as the
 * final value. hasMore starts false when the step points away from last. nextInt stops by testing
 * for equality with end, so it expects last to be reachable from first in whole steps.
 */
package range;

import java.util.NoSuchElementException;

import iterators.IntIterator;

public final class IntProgressionIterator extends IntIterator {

    public final int step;
    public final int end;
    public boolean hasMore;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean hasElements = true;
        if (this.step > 0) {
            if (first > last) {
                hasElements = false;
            }
        } else if (first < last) {
            hasElements = false;
        }

        this.hasMore = hasElements;
        // For an empty progression next equals end, so the first nextInt call reaches the check
        // that throws NoSuchElementException.
        this.next = hasElements ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == end) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }

            hasMore = false;
        } else {
            // Example: first 1, last 5, step 2 yields 1, 3, 5; returning 5 clears hasMore.
            next += step;
        }

        return value;
    }
}
