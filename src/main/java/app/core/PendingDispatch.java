/*
 * Holds a target and a payload for two paths. run and dispatch hand the payload to the target's
 * config handler, while accept sets the payload as the listener on a received AccountResponse.
 */
package app.core;

import android.os.RemoteException;

public final class PendingDispatch
    implements Runner,
    Callback, Warmable {
  public PendingDispatch(Object dispatcherInstance, Object packageRequest) {
    this.target = dispatcherInstance;
    this.payload = packageRequest;
  }

  // Runner implementation.

  @Override
  public final void dispatch() {
    ((CustomRenderFactory) target).config.handle((NamedValue) payload);
  }

  public Object  target;
  public Object payload;

  // Warmable implementation: a task step that dispatches.

  @Override
  public final void run() {
    dispatch();
  }

  // Callback implementation.

  @Override
  public final void accept(Object arg1) {
    // Here the payload must be a ListenerHolder, while dispatch needs a NamedValue, so the
    // constructor's arguments decide which path works.
    ListenerHolder inst = (ListenerHolder)payload;
    final AccountResponse response= (AccountResponse ) arg1;
    response.setListener(inst);
  }
}
