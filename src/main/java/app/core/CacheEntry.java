package app.core;

/**
 * Mutable cache record; callers set all fields directly.
 */
public final class CacheEntry {
  public Object key;
  public Object value;
  public long timestamp;
}
