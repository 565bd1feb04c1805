/*
 * Pairs a renderer as key with a resource cache as value; the no-argument constructor throws
 * instead of building a pair.
 */
package app.core;

public final class CacheEntryPair {
  public final Object key;
  public final Object value;

  public CacheEntryPair() {
    throw null;
  }

  public CacheEntryPair(Renderer renderer, ResourceCache cache) {
    this.key = renderer;
    this.value = cache;
  }

}
