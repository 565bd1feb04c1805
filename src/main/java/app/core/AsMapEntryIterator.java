package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Iterates the entries of a multimap's map view, each key with its wrapped collection. remove
 * drops the key and keeps the multimap's value count in step.
 */
public final class AsMapEntryIterator implements Iterator {
    public final WrappedAsMap asMap;
    public final Iterator delegate;
    @CheckForNull
    public Collection collection;

    public AsMapEntryIterator(WrappedAsMap asMap) {
        this.asMap = asMap;
        this.delegate = asMap.wrappedMap.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        this.collection = (Collection) entry.getValue();
        return this.asMap.wrapEntry(entry);
    }

    @Override
    public final void remove() {
        if (this.collection == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        this.delegate.remove();
        this.asMap.owner.modCount -= this.collection.size();
        this.collection.clear();
        this.collection = null;
    }
}
