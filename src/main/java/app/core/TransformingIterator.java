/*
 * Wraps an iterator so that next passes each element through transform. hasNext and remove act on
 * the wrapped iterator unchanged.
 */
package app.core;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {

  public final Iterator delegate;

  public abstract Object transform(Object obj);

  @Override
  public final boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public final Object next() {
    return transform(delegate.next());
  }

  @Override
  public final void remove() {
    delegate.remove();
  }

  public TransformingIterator(Iterator iterator) {
    // A null iterator is rejected with NullPointerException when the object is constructed.
    iterator.getClass();
    this.delegate = iterator;
  }
}
