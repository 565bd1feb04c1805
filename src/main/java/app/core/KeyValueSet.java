/*
 * Wraps a map and hands equality, hash code and text all to that map.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class KeyValueSet {
  /**
   * A shared empty instance whose map is unmodifiable.
   */
  public static final KeyValueSet EMPTY = new KeyValueSet(Collections.unmodifiableMap(new HashMap()));
  public final Map entries;

  public KeyValueSet(Map map) {
    // The map is kept by reference, so later changes made by the caller show through here.
    this.entries = map;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof KeyValueSet)) {
      return false;
    }
    return this.entries.equals(((KeyValueSet) obj).entries);
  }

  @Override
  public final int hashCode() {
    return this.entries.hashCode();
  }

  @Override
  public final String toString() {
    return this.entries.toString();
  }
}
