/*
 * Mutable list of strings whose elements may be stored as String, ByteSequence or byte[] and
 * become String only when read. get decodes them as UTF-8, and when the bytes check out it writes
 * the String back so later reads skip decoding; remove and set decode the old element without
 * caching it. Every change first calls ensureMutable, and EMPTY has isMutable cleared.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends AbstractMutableList<String> implements RandomAccess, ObjectList {

  // The shared immutable empty list that repeated string fields start from.
  public static final LazyStringList EMPTY;

  static {
    EMPTY = new LazyStringList();
    EMPTY.isMutable = false;
  }

  public final ArrayList<Object> list;

  public LazyStringList() {
    this(10);
  }

  public LazyStringList(int capacity) {
    super();
    list = new ArrayList<Object>(capacity);
  }

  public LazyStringList(ArrayList<Object> list) {
    this.list = list;
  }


  @Override
  public void add(int index, String element) {
    ensureMutable();
    list.add(index, element);
    modCount++;
  }

  @Override
  public boolean addAll(int index, Collection<? extends String> c) {
    ensureMutable();
    // When copying from another LazyStringList, directly copy the underlying
    // elements rather than forcing each element to be decoded to String.
    Collection<?> collection = c instanceof ObjectList ? ((ObjectList) c).toList() : c;
    boolean ret = list.addAll(index, collection);
    modCount++;
    return ret;
  }

  @Override
  public boolean addAll(Collection<? extends String> c) {
    // Appending is an insert at size(), so it also takes the raw-copy path in addAll(int,
    // Collection).
    return addAll(size(), c);
  }

  @Override
  public List<?> toList() {
    return Collections.unmodifiableList(list);
  }

  @Override
  public int size() {
    return list.size();
  }

  @Override
  public Object getItem(int index) {
    return list.get(index);
  }

  @Override
  public String get(int index) {
    Object o = list.get(index);
    if (o instanceof String) {
      return (String) o;
    } else if (o instanceof ByteSequence) {
      ByteSequence bs = (ByteSequence) o;
      // An empty ByteSequence gives "" without decoding; the String replaces it only when
      // isBalanced is true, so other byte sequences stay in their raw form.
      String s = bs.size() == 0 ? "" : bs.decodeString(Charsets.UTF_8);
      if (bs.isBalanced()) {
        list.set(index, s);
      }
      return s;
    } else {
      byte[] ba = (byte[]) o;
      String s = new String(ba, Charsets.UTF_8);
      // A zero result from the validator over all of ba caches the String; otherwise the raw bytes
      // stay and each read decodes them again.
      if (ByteStringCodec.UTF8_VALIDATOR.partialIsValidUtf8(0, 0, ba.length, ba) == 0) {
        list.set(index, s);
      }
      return s;
    }
  }

  @Override
  public void clear() {
    ensureMutable();
    list.clear();
    modCount++;
  }

  @Override
  public ObjectList mutableCopy() {
    return isMutable ? new ReadOnlyListView(this) : this;
  }

  @Override
  public ListSink<String> mutableCopyWithCapacity(int capacity) {
    // Asking for less room than the current size throws; the copy holds the same element objects
    // without decoding them.
    if (capacity < size()) {
      throw new IllegalArgumentException();
    }
    ArrayList<Object> newList = new ArrayList<Object>(capacity);
    newList.addAll(list);
    return new LazyStringList(newList);
  }

  @Override
  public void addItem(ByteSequence element) {
    ensureMutable();
    list.add(element);
    modCount++;
  }

  @Override
  public String remove(int index) {
    ensureMutable();
    Object o = list.remove(index);
    modCount++;
    return asString(o);
  }

  @Override
  public String set(int index, String s) {
    ensureMutable();
    // set leaves modCount unchanged because it replaces an element without changing the size,
    // unlike add, remove and clear.
    return asString(list.set(index, s));
  }

  private static String asString(Object o) {
    if (o instanceof String) {
      return (String) o;
    } else if (o instanceof ByteSequence) {
      ByteSequence bs = (ByteSequence) o;
      return bs.size() == 0 ? "" : bs.decodeString(Charsets.UTF_8);
    } else {
      return new String((byte[]) o, Charsets.UTF_8);
    }
  }
}
