/*
 * Presents a ProtoList as a sequential list. size and clear go straight to the delegate, and each
 * list iterator is the delegate's iterator wrapped in NameListIterator. Through
 * AbstractSequentialList, index-based reads also go through listIterator.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class WrappedList extends AbstractSequentialList implements Serializable {
  public final List delegate;
  /**
   * Holds Enum::name as a ProtoEnum-to-String transformer.
   */
  public final Transformer2<ProtoEnum, String> nameMapper = (Transformer2<ProtoEnum, String>) Enum::name;

  public WrappedList(ProtoList delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void clear() {
    delegate.clear();
  }

  @Override
  public final ListIterator listIterator(int index) {
    return new NameListIterator(delegate.listIterator(index));
  }

  @Override
  public final int size() {
    return delegate.size();
  }
}
