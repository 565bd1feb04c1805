/*
 * A list iterator over a wrapped list that checks for concurrent modification before each call and
 * then forwards to the underlying list iterator. Adding through it also increments the owning
 * collection's modification count. When the list was empty before the add, it also registers the
 * list in its owner's map via addToMap.
 */
package app.core;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends WrappedCollectionIterator implements ListIterator {
  public final WrappedList2 owner3;
  
  public WrappedListIterator(WrappedList2 list) {
    super(list);
    this.owner3 = list;
  }
  
  public WrappedListIterator(WrappedList2 list, int index) {
    super(list, ((List)list.delegate).listIterator(index));
    this.owner3 = list;
  }
  
  @Override
  public final void add(Object value) {
    // Emptiness is read before the add, because afterwards the list can never be empty. This value
    // decides whether addToMap runs.
    boolean bool = this.owner3.isEmpty();
    checkForComodification();
    ((ListIterator)this.delegate).add(value);
    WrappedList2 wrappedList = this.owner3;
    wrappedList.owner.modCount++;
    if (bool)
      wrappedList.addToMap(); 
  }
  
  @Override
  public final boolean hasPrevious() {
    checkForComodification();
    return ((ListIterator)this.delegate).hasPrevious();
  }
  
  @Override
  public final int nextIndex() {
    checkForComodification();
    return ((ListIterator)this.delegate).nextIndex();
  }
  
  @Override
  public final Object previous() {
    checkForComodification();
    return ((ListIterator)this.delegate).previous();
  }
  
  @Override
  public final int previousIndex() {
    checkForComodification();
    return ((ListIterator)this.delegate).previousIndex();
  }
  
  @Override
  public final void set(Object value) {
    // Replacing an element does not change the size, so unlike add it leaves modCount and the
    // owner's map untouched.
    checkForComodification();
    ((ListIterator)this.delegate).set(value);
  }
}
