/*
 * Iterates over the values of Map.Entry elements, with remove acting on the underlying iterator.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class EntryValueIterator extends TransformingIterator {

  @Override
  public final Object transform(Object obj) {
    return ((Map.Entry) obj).getValue();
  }

  public EntryValueIterator(Iterator iterator) {
    super(iterator);
  }
}
