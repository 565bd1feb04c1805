/*
 * Immutable set of exactly one element, with iteration, array filling and first-item access built
 * on that element.
 */
package app.core;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class SingletonSet extends FixedSet {

  /**
   * The element must be non-null, since hashCode, toString and contains all call methods on it.
   */
  public SingletonSet(Object element) {
    this.element = element;
  }

  @Override
  public final int hashCode() {
    // Equals the element's hash, matching the Set rule that a set's hash is the sum of its
    // elements' hashes.
    return element.hashCode();
  }

  @Override
  public final String toString() {
    return "[" + element.toString() + ']';
  }

  @Override
  public final int size() {
    return 1;
  }

  @Override
  public final boolean contains(@CheckForNull Object target) {
    // A null target gives false through equals.
    return element.equals(target);
  }

  public final transient Object element;

  @Override
  public final ByteCursor unmodifiableIterator() {
    return new SingletonIterator(element);
  }

  @Override
  public final Iterator iterator() {
    return new SingletonIterator(element);
  }

  /**
   * Writes the element at offset and returns the next free index, e.g. offset 3 fills target[3]
   * and returns 4.
   */
  @Override
  public final int fillArray(int offset, Object[] target) {
    target[offset] = element;
    return offset + 1;
  }

  @Override
  public final SourceConfig getFirstItem() {
    return SourceConfig.of(element);
  }
}
