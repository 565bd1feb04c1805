/*
 * Iterates every value of a map-backed multimap, one collection after another. outerIterator walks
 * the map entries and innerIterator walks the current collection. remove drops the map entry once
 * its collection is empty.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class MultimapValuesIterator implements Iterator {
    public final MapBackedMultimap multimap;
    public final Iterator outerIterator;
    @CheckForNull
    public Collection currentCollection;
    public Iterator innerIterator;
    @CheckForNull
    public Object currentKey;

    public MultimapValuesIterator(MapBackedMultimap multimap) {
        this.multimap = multimap;
        this.outerIterator = multimap.map.entrySet().iterator();
        this.currentCollection = null;
        // Starting with an empty inner iterator makes the first next() move to the first map
        // entry.
        this.innerIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final Object next() {
        if (!this.innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            this.currentKey = entry.getKey();
            this.currentCollection = (Collection) entry.getValue();
            this.innerIterator = this.currentCollection.iterator();
        }
        return this.innerIterator.next();
    }

    @Override
    public final void remove() {
        this.innerIterator.remove();
        Collection<?> collection = this.currentCollection;
        // Acts as a null check on the current collection.
        collection.getClass();
        // Removes the key once its last value is gone, so the map keeps no empty collections.
        if (collection.isEmpty()) {
            this.outerIterator.remove();
        }
        this.multimap.modCount--;
    }

    @Override
    public final boolean hasNext() {
        // True while either more entries or more values in the current collection remain.
        return this.outerIterator.hasNext() || this.innerIterator.hasNext();
    }
}
