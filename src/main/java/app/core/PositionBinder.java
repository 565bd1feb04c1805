/*
 * Contract for objects that take a position and bind to remote binders with a DataSpec.
 */
package app.core;

public interface PositionBinder {

  void setPosition(int position);

  void bindTo(Object remoteBinders, DataSpec dataSpec);
}
