package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Iterates the entries of a multimap's map view: each key comes with its values wrapped, and
 * remove drops the key together with all of its values from the multimap.
 */
public final class WrappedIterator implements Iterator {
    public final WrappedAsMap owner;
    public final Iterator delegate;
    @CheckForNull
    public Collection collection;

    public WrappedIterator(WrappedAsMap owner) {
        this.owner = owner;
        this.delegate = owner.wrappedMap.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        this.collection = (Collection) entry.getValue();
        return this.owner.wrapEntry(entry);
    }

    @Override
    public final void remove() {
        if (this.collection == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        this.delegate.remove();
        // The multimap's total size drops by the values that went with the key.
        this.owner.owner.modCount -= this.collection.size();
        this.collection.clear();
        this.collection = null;
    }
}
