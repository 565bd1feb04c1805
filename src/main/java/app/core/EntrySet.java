/*
 * Presents an ImmutableEntrySet's flat key/value array as a random-access list of immutable map
 * entries.
 */
package app.core;

import java.util.AbstractMap;

public final class EntrySet extends SourceConfig {
  public final ImmutableEntrySet source;

  public EntrySet(ImmutableEntrySet source) {
    this.source = source;
  }

  public final boolean isRandomAccess() {
    return true;
  }

  public final int size() {
    return this.source.length;
  }

  public final Object get(int i) {
    X25519.checkElementIndex(i, this.source.length);
    ImmutableEntrySet source = this.source;
    // Pairs are stored flat as key then value, so pair 2 sits at slots 4 and 5.
    int keyIndex = i + i;
    Object key = source.entries[keyIndex];
    // getClass throws NullPointerException on a null key; the same is done for the value below.
    key.getClass();
    Object value = source.entries[keyIndex + 1];
    value.getClass();
    return new AbstractMap.SimpleImmutableEntry(key, value);
  }
}
