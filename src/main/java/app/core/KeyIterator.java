package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class KeyIterator implements Iterator {

    @CheckForNull
    public Map.Entry<Object, Collection<Object>> entry;
    public final Iterator delegate;
    public final MultimapKeySet owner;

    public KeyIterator(final MultimapKeySet multimapKeySet, final Iterator delegate) {
        this.owner = multimapKeySet;
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        this.entry = (Map.Entry) this.delegate.next();
        return this.entry.getKey();
    }

    @Override
    public final void remove() {
        StateChecks.checkState("no calls to next() since the last call to remove()", this.entry != null);
        Collection<Object> collection = this.entry.getValue();
        delegate.remove();
        MapBackedMultimap multimap = this.owner.multimap;
        // Read the size before clear(), which would make it zero. The key's value count is
        // subtracted from the multimap's count.
        int size = collection.size();
        multimap.modCount = multimap.modCount - size;
        collection.clear();
        this.entry = null;
    }
}
