/*
 * Callback base subclass that only holds the settable result future it was given.
 */
package app.core;

public final class DelegateHolder extends CallbackBase {

  public final SettableResultFuture delegate;

  public DelegateHolder(SettableResultFuture sfuture) {
    this.delegate = sfuture;
  }
}
