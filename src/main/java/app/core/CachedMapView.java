package app.core;

import java.util.Map;

public final class CachedMapView
    extends MapViewBase {

  public final transient ViewSupplier keySetView;

  /**
   * The map goes to the base class. The supplier is stored as given.
   */
  public CachedMapView(Map afterEviction, KeySetSupplier keySetView) {
    super(afterEviction);
    this.keySetView = keySetView;
  }
}
