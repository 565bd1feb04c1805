/*
 * Iterator that replays items already pulled from a shared upstream iterator and pulls more on
 * demand, appending each new item to the list held in IteratorState. Several instances over the
 * same state see the same sequence, each keeping its own position.
 */
package app.core;

import java.util.Iterator;

public final class CachingIterator implements Iterator{

  public final IteratorState source;
  public int position;

  @Override
  public final Object next() {
      int index = this.position;
      if (index < this.source.items.size()) {
        Object obj = this.source.items.get(index);
        this.position++;
        return obj;
      }
      // Once the cached items run out, one upstream item is appended and next recurses to return
      // it; if upstream is empty, its own next decides what happens.
      IteratorState state = this.source;
      state.items.add(state.upstream.next());
      return next();
        }

  public CachingIterator(IteratorState source){
    this.source = source;
    this.position = 0;
  }

  @Override
  public final boolean hasNext() {
    return this.position < this.source.items.size() || this.source.upstream.hasNext();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

}
