package app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the dense entry slots of a {@link CompactHashMap}; {@link #get(int)} turns a slot
 * into the element handed out. A change to the map not made through this iterator makes the next
 * call throw {@link ConcurrentModificationException}.
 */
public abstract class AbstractLookup implements Iterator {
    public final CompactHashMap map;
    public int expectedModCount;
    public int currentIndex;
    public int indexToRemove = -1;

    public AbstractLookup(CompactHashMap map) {
        this.map = map;
        this.expectedModCount = map.tableAndEntryInfo;
        this.currentIndex = map.isEmpty() ? -1 : 0;
    }

    /** The element for the entry in slot {@code index}. */
    public abstract Object get(int index);

    @Override
    public final boolean hasNext() {
        return currentIndex >= 0;
    }

    @Override
    public final Object next() {
        checkForModification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int index = currentIndex;
        indexToRemove = index;
        Object result = get(index);
        currentIndex = index + 1 < map.size ? index + 1 : -1;
        return result;
    }

    @Override
    public final void remove() {
        checkForModification();
        StateChecks.checkState("no calls to next() since the last call to remove()", indexToRemove >= 0);
        // The removal below bumps the map's count by 32, as this iterator expects.
        expectedModCount += 32;
        Object[] keys = map.keys;
        keys.getClass();
        map.remove(keys[indexToRemove]);
        // The last entry moved into the freed slot, so that slot is visited again.
        currentIndex--;
        indexToRemove = -1;
    }

    public final void checkForModification() {
        if (map.tableAndEntryInfo != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }
}
