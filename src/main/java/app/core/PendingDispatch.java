package app.core;

import android.os.RemoteException;

public final class PendingDispatch
    implements Dispatchable,
    Callback {
  public PendingDispatch(Object dispatcherInstance, Object packageRequest) {
    this.target = dispatcherInstance;
    this.payload = packageRequest;
  }

  // Dispatchable implementation.

  @Override
  public final void dispatch() throws RemoteException {
    ((CustomRenderFactory) target).config.handle((NamedValue) payload);
  }

  public Object  target;
  public Object payload;

  // Callback implementation.

  @Override
  public final void accept(Object arg1) {
    ListenerHolder inst = (ListenerHolder)payload;
    final AccountResponse response= (AccountResponse ) arg1;
    response.setListener(inst);
  }
}
