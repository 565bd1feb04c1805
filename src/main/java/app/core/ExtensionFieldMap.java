/*
 * Sorted array map whose freeze also wraps the list values of enabled descriptors in unmodifiable
 * lists, in both the array entries and the overflow entries.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ExtensionFieldMap extends SortedArrayMap {
  @Override
  public final void makeImmutable() {
    // Wrapping runs only while the map is not yet immutable; later calls go straight to the
    // superclass.
    if (!isImmutable) {
      for (int i = 0; i < entryList.size(); i++) {
        Map.Entry entry = (Map.Entry) entryList.get(i);
        Rankable descriptor = (Rankable) entry.getKey();
        if (descriptor.isEnabled()) {
          entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
        }
      }
      // An empty overflow map is walked as the empty set, so no entries are visited.
      for (Map.Entry entry :
          overflowEntries.isEmpty() ? EmptyCollections.EMPTY_SET : overflowEntries.entrySet()) {
        Rankable descriptor = (Rankable) entry.getKey();
        if (descriptor.isEnabled()) {
          entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
        }
      }
    }
    super.makeImmutable();
  }

  public ExtensionFieldMap(int initialArraySize) {
    super(initialArraySize);
  }
}
