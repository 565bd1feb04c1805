/*
 * A read-only entry-set view over an ImmutableMapBase, in which entries holds the entry objects
 * and length their count. Membership is answered through the map's get, while iteration and array
 * copying go through backingList().
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class ImmutableEntrySet extends ReadOnlyCollection {
    public final transient Object[] entries;
    public final transient int length;
    public final transient ImmutableMapBase map;

    public ImmutableEntrySet(ImmutableMapBase readOnlyMap, Object[] objArr, int i) {
        this.map = readOnlyMap;
        this.entries = objArr;
        this.length = i;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry counts only if its value is non-null and equals the map's value for its
            // key, so an entry whose value is null is never contained, whatever the map holds.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        return backingList().copyIntoArray(i, objArr);
    }

    @Override
    public final ByteCursor createListIterator() {
        return backingList().listIterator(0);
    }

    @Override
    public final SourceConfig asList() {
        return new EntrySet(this);
    }

    @Override
    public final Iterator iterator() {
        return backingList().listIterator(0);
    }

    @Override
    public final int size() {
        // Returns the stored length rather than the array's length.
        return this.length;
    }
}
