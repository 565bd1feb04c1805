package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import javax.annotation.CheckForNull;

/**
 * Live view of the values a multimap holds under one key. An empty view is not kept in the
 * multimap's map: it is put there when it gains its first value and taken out when it becomes
 * empty. A view made by subList keeps its ancestor and follows the ancestor's collection.
 */
public class WrappedCollection extends AbstractCollection {
    public final MapBackedMultimap owner;
    @CheckForNull public final Object key;
    public Collection delegate;
    @CheckForNull public final WrappedCollection ancestor;
    @CheckForNull public final Collection ancestorDelegate;

    public WrappedCollection(MapBackedMultimap owner, @CheckForNull Object key, Collection delegate,
            @CheckForNull WrappedCollection ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
        this.ancestorDelegate = ancestor == null ? null : ancestor.delegate;
    }

    /**
     * An empty top-level view picks up the collection the map now holds for its key, if any. A
     * sub-view whose ancestor has moved to another collection throws
     * ConcurrentModificationException.
     */
    public final void refreshIfEmpty() {
        WrappedCollection ancestor = this.ancestor;
        if (ancestor != null) {
            ancestor.refreshIfEmpty();
            if (ancestor.delegate != this.ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty()) {
            Collection current = (Collection) this.owner.map.get(this.key);
            if (current != null) {
                this.delegate = current;
            }
        }
    }

    /** Takes the key out of the map once the top-level collection is empty. */
    public final void removeIfEmpty() {
        if (this.ancestor != null) {
            this.ancestor.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.owner.map.remove(this.key);
        }
    }

    /** Puts the top-level collection into the map under the key. */
    public final void addToMap() {
        if (this.ancestor != null) {
            this.ancestor.addToMap();
        } else {
            this.owner.map.put(this.key, this.delegate);
        }
    }

    @Override
    public int size() {
        refreshIfEmpty();
        return this.delegate.size();
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        refreshIfEmpty();
        return this.delegate.equals(object);
    }

    @Override
    public int hashCode() {
        refreshIfEmpty();
        return this.delegate.hashCode();
    }

    @Override
    public String toString() {
        refreshIfEmpty();
        return this.delegate.toString();
    }

    @Override
    public Iterator iterator() {
        refreshIfEmpty();
        return new WrappedCollectionIterator(this);
    }

    /** The multimap's total size grows with each value added. */
    @Override
    public boolean add(Object value) {
        refreshIfEmpty();
        boolean wasEmpty = this.delegate.isEmpty();
        boolean changed = this.delegate.add(value);
        if (changed) {
            this.owner.modCount++;
            if (wasEmpty) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = this.delegate.addAll(collection);
        if (changed) {
            this.owner.modCount += this.delegate.size() - oldSize;
            if (oldSize == 0) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public boolean contains(@CheckForNull Object object) {
        refreshIfEmpty();
        return this.delegate.contains(object);
    }

    @Override
    public boolean containsAll(Collection collection) {
        refreshIfEmpty();
        return this.delegate.containsAll(collection);
    }

    @Override
    public void clear() {
        int oldSize = size();
        if (oldSize == 0) {
            return;
        }
        this.delegate.clear();
        this.owner.modCount -= oldSize;
        removeIfEmpty();
    }

    @Override
    public boolean remove(@CheckForNull Object object) {
        refreshIfEmpty();
        boolean changed = this.delegate.remove(object);
        if (changed) {
            this.owner.modCount--;
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = this.delegate.removeAll(collection);
        if (changed) {
            this.owner.modCount += this.delegate.size() - oldSize;
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public boolean retainAll(Collection collection) {
        collection.getClass();
        int oldSize = size();
        boolean changed = this.delegate.retainAll(collection);
        if (changed) {
            this.owner.modCount += this.delegate.size() - oldSize;
            removeIfEmpty();
        }
        return changed;
    }
}
