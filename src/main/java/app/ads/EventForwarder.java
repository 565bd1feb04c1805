/*
 * Passes each load error to a settable future as its exception, so anyone waiting on that future
 * sees the failure.
 */
package app.ads;

import app.core.LoadCallback2;
import app.core.LoadError;
import app.core.SettableResultFuture;

/** Forwards events as is. */
public final class EventForwarder
    implements LoadCallback2 {

  @Override
  public final void onResult(LoadError result) {
    listener.setException(result);
  }

  public final SettableResultFuture listener;

  public EventForwarder(SettableResultFuture listener) {
    this.listener = listener;
  }
}
