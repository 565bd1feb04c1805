/*
 * A MapBackedMultimap over the given map that also keeps a caller-supplied ValueProvider2. The
 * field is transient, so it is not part of default serialization.
 */
package app.core;

import java.util.Map;

public final class CachedMapView
    extends MapBackedMultimap {

  public final transient ValueProvider2 keySetView;

  public CachedMapView(Map afterEviction, ValueProvider2 keySetView) {
    super(afterEviction);
    this.keySetView = keySetView;
  }
}
