/*
 * Iterator over a WrappedCollection's delegate that detects when the owner has swapped in a
 * different delegate collection. hasNext and next first let the owner refresh, then compare its
 * delegate by identity with the one captured at construction. remove skips that check and updates
 * the owner's bookkeeping afterwards.
 */
package app.core;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class WrappedCollectionIterator implements Iterator {
    public final Iterator delegate;
    public final Collection expectedCollection;
    public final WrappedCollection owner;

    public WrappedCollectionIterator(WrappedCollection owner) {
        this.owner = owner;
        Collection collection = owner.delegate;
        this.expectedCollection = collection;
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    public WrappedCollectionIterator(WrappedCollection owner, ListIterator delegate) {
        this.owner = owner;
        this.expectedCollection = owner.delegate;
        this.delegate = delegate;
    }

    final void checkForComodification() {
        // The refresh runs before the comparison, so a delegate replaced during the refresh also
        // triggers ConcurrentModificationException.
        this.owner.refreshIfEmpty();
        if (this.owner.delegate != this.expectedCollection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        checkForComodification();
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        checkForComodification();
        return this.delegate.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.delegate.remove();
        WrappedCollection owner = this.owner;
        // After each removal, modCount on the owner's owner is decremented, and then removeIfEmpty
        // runs on the owner.
        owner.owner.modCount--;
        owner.removeIfEmpty();
    }
}
