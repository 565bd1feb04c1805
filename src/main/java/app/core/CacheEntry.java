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

  /** For a cached media file: its uri, as text. */
  public String uriString;
  /** The position the read starts at. */
  public long cacheAllowed;
  /** The cache key, "" when there is none. */
  public String normalizedKey;
  public int flags;
  /** Whether the connection wait uses the alternate timeout flag instead of the default one. */
  public boolean useAltTimeout;

  /**
   * The cache record for a media file's uri; null when the uri names no network file, which the
   * content cache cannot hold.
   */
  public static CacheEntry forUri(android.net.Uri uri) {
    if (uri == null) {
      return null;
    }
    String scheme = uri.getScheme();
    if (!"http".equals(scheme) && !"https".equals(scheme)) {
      return null;
    }
    CacheEntry entry = new CacheEntry();
    entry.uriString = uri.toString();
    return entry;
  }
}
