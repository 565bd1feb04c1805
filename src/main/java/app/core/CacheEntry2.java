/*
 * Immutable record pairing a timeline key and value with shared clock metadata and integer flags.
 */
package app.core;

public final class CacheEntry2 {
  public final int flags;
  public final SharedClock meta;
  public final SourceTimeline key;
  public final Object value;

  public CacheEntry2(SourceTimeline key, Object value, SharedClock meta, int flags) {
    this.key = key;
    this.value = value;
    this.meta = meta;
    this.flags = flags;
  }
}
