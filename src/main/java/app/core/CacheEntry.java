package app.core;

/**
 * Mutable cache record; callers set all fields directly.
 */
public final class CacheEntry {
  public Object key;
  public Object value;
  public long timestamp;
  /** The adapter's response and its RTB response cached under the key, and whether it is ready. */
  public RtbResponse response;
  public RtbResponse fallback;
  public boolean enabled;

  public CacheEntry() {
  }

  public CacheEntry(Object key, RtbResponse response, RtbResponse fallback, boolean enabled) {
    this.key = key;
    this.response = response;
    this.fallback = fallback;
    this.enabled = enabled;
  }

  /** Guards timeoutMs. */
  public final Object lock = new Object();
  /** Guards value when it holds a timing value. */
  public final Object lock2 = new Object();
  /** The last request timeout recorded. */
  public int timeoutMs;
}
