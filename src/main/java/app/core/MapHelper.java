/*
 * Static helpers over ImmutableHashMap, which carries a public mutable flag: mergeInto copies a
 * frozen map before writing into it, and isImmutable reads that flag.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapHelper {

  /** Fails on the first entry of a non-empty map. */
  public static final void rejectFirstEntry(Object collectionObject, Object metadataObject) {
    ImmutableHashMap collection = (ImmutableHashMap) collectionObject;
    EntryMetadata metadata = (EntryMetadata) metadataObject;
    if (!collection.isEmpty()) {
      Iterator itFirst = collection.entrySet().iterator();
      if (itFirst.hasNext()) {
        Map.Entry entry = (Map.Entry) itFirst.next();
        entry.getKey();
        entry.getValue();
        throw null;
      }
    }
  }

  public static final ImmutableHashMap mergeInto(Object targetObject, Object otherObject) {
    ImmutableHashMap target = (ImmutableHashMap) targetObject;
    AbstractMap other = (ImmutableHashMap) otherObject;
    if (other.isEmpty()) {
      return target;
    }
    // A frozen target is copied before putAll, so callers must use the returned map; for example,
    // with mutable false and other {b=2}, copy() is called, b=2 goes into that copy, and the copy
    // is returned rather than the original object, while an empty other returns target itself.
    if (!target.mutable) {
      target = target.copy();
    }
    target.checkMutable();
    if (!other.isEmpty()) {
      target.putAll(other);
    }
    return target;
  }

  
  public static final boolean isImmutable(Object map) {
    return !((ImmutableHashMap) map).mutable;
  }
}
