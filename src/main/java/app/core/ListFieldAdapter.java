/*
 * Reads, merges and freezes a List field held inside a message object at a raw offset, using
 * MemoryAccess to get and put it. get and put go through createList, which makes sure the stored
 * list can be appended to and writes any replacement back at the same offset. remove swaps in an
 * unmodifiable or mutableCopy form depending on the list's type.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldAdapter extends ObjectAccessor {

  /**
   * Checked with isAssignableFrom to spot lists that must be copied before anything can be
   * appended.
   */
  public static final Class<?> UNMODIFIABLE_LIST_CLASS =
      Collections.unmodifiableList(Collections.emptyList()).getClass();

  /**
   * extraCapacity is the room wanted beyond the current size. For example, an unmodifiable list of
   * 3 with extraCapacity 10 becomes an ArrayList sized for 13.
   */
  public static List createList(int extraCapacity, long offset, Object message) {
    List list = (List) MemoryAccess.getObjectAt(offset, message);
    // An empty list is replaced outright by a new list, whose type is picked from the old list's
    // class.
    if (list.isEmpty()) {
      if (list instanceof ObjectList) {
        list = new LazyStringList(extraCapacity);
      } else if (list instanceof Marker7
          && list instanceof ListSink) {
        list = ((ListSink)list).mutableCopyWithCapacity(extraCapacity);
      } else {
        list = new ArrayList(extraCapacity);
      }

      MemoryAccess.putObjectAt(offset, message, list);
    } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
      ArrayList copy = new ArrayList(list.size() + extraCapacity);
      copy.addAll(list);
      list = copy;
      MemoryAccess.putObjectAt(offset, message, list);
    } else if (list instanceof ReadOnlyListView) {
      LazyStringList buffer = new LazyStringList(list.size() + extraCapacity);
      ReadOnlyListView view = (ReadOnlyListView) list;
      buffer.addAll(buffer.size(), view);
      list = buffer;
      MemoryAccess.putObjectAt(offset, message, list);
    } else if (list instanceof Marker7
        && list instanceof ListSink) {
      ListSink sink = (ListSink) list;
      // A ListSink that is still modifiable is returned as it stands.
      if (!sink.isModifiable()) {
        sink = sink.mutableCopyWithCapacity(list.size() + extraCapacity);
        MemoryAccess.putObjectAt(offset, message, sink);
        return sink;
      }
    }

    return list;
  }

  @Override
  public final void put(long offset, Object message, Object other) {
    @SuppressWarnings("unchecked")
    List otherList = (List) MemoryAccess.getObjectAt(offset, other);
    // target is made appendable with room for all of otherList.
    List target = this.createList(otherList.size(), offset, message);
    int targetSize = target.size();
    int otherSize = otherList.size();
    if (targetSize > 0 && otherSize > 0) {
      target.addAll(otherList);
    }

    // When the message had no entries, the other message's own list object is stored rather than a
    // copy. Given [a,b] and [c], the result is [a,b,c].
    List merged = targetSize > 0 ? target : otherList;
    MemoryAccess.putObjectAt(offset, message, merged);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void remove(long offset, Object message) {
    List list = (List) MemoryAccess.getObjectAt(offset, message);
    List result;
    // Lists of the unmodifiable wrapper class are left in place unchanged.
    if (list instanceof ObjectList) {
      result = ((ObjectList)list).mutableCopy();
    } else if (!UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
      if (list instanceof Marker7
          && list instanceof ListSink) {
        ListSink sink = (ListSink) list;
        if (sink.isModifiable()) {
          sink.makeImmutable();
        }
      } else {
        result = Collections.unmodifiableList(list);
        MemoryAccess.putObjectAt(offset, message, result);
      }
      return;
    } else {
      return;
    }

    MemoryAccess.putObjectAt(offset, message, result);
  }

  @Override
  public final List get(long offset, Object message) {
    // Asks for ten spare slots beyond the current size.
    return this.createList(10, offset, message);
  }

}
