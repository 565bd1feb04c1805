/*
 * Iterates a SortedArrayMap's entries in two phases: it indexes into the map's entry list, and
 * past its end it switches to an iterator over the overflow map, made on first need. remove()
 * deletes through whichever phase produced the last entry, checking first that the map is mutable.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a {@link SortedArrayMap}'s entries: first those in its sorted array, then those in its
 * overflow map.
 */
public final class MergedEntryIterator implements Iterator {
    public final SortedArrayMap map;
    /**
     * Index of the last entry returned; -1 before the first next(). It keeps growing past the list
     * size once the overflow phase starts.
     */
    public int pos = -1;
    public boolean nextCalledBeforeRemove;
    public Iterator lazyOverflowIterator;

    public MergedEntryIterator(SortedArrayMap map) {
        this.map = map;
    }

    @Override
    public final boolean hasNext() {
        // Checks the list first, so the overflow iterator is only made when the overflow map is
        // non-empty.
        return (pos + 1) < map.entryList.size() || (!map.overflowEntries.isEmpty() && getOverflowIterator().hasNext());
    }

    @Override
    public final Object next() {
        nextCalledBeforeRemove = true;
        // The array entries come first, then the overflow entries.
        if (++pos < map.entryList.size()) {
            return map.entryList.get(pos);
        }
        Iterator overflow = getOverflowIterator();
        if (!overflow.hasNext()) {
            throw new NoSuchElementException();
        }
        return overflow.next();
    }

    @Override
    public final void remove() {
        if (!nextCalledBeforeRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        nextCalledBeforeRemove = false;
        map.checkMutable();
        if (pos < map.entryList.size()) {
            // Stepping pos back makes the next next() return the entry that shifted into the
            // removed slot, e.g. removing index 2 leaves pos at 1 and next() returns the new index
            // 2.
            map.removeArrayEntryAt(pos--);
        } else {
            getOverflowIterator().remove();
        }
    }

    public final Iterator getOverflowIterator() {
        // Reusing one iterator keeps its position across next() and remove() calls.
        if (lazyOverflowIterator == null) {
            lazyOverflowIterator = map.overflowEntries.entrySet().iterator();
        }
        return lazyOverflowIterator;
    }
}
