/*
 * List iterator over a SourceConfig, sized from the list at construction and reading each element
 * through list.get.
 */
package app.core;

public final class IndexedRange extends IndexedListIterator {

  public final SourceConfig list;

  public IndexedRange(int index, SourceConfig list) {
    super(list.size(), index);
    this.list = list;
  }

  @Override
  public final Object get(int index) {
    return this.list.get(index);
  }
}
