/*
 * Adapts one target object to three callback interfaces, and kind decides how accept treats that
 * target. Each method casts the target to a different type, so the target must match whichever
 * method will be called.
 */
package app.core;

import android.content.Context;
import android.os.Binder;

/**
 * A generic class to distribute parameters to multiple targets.
 */
public final class Dispatcher
    implements Callback3, ChangeListener, Subscriber {
  public final int kind;
  public final Object target;

  public Dispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    // Kind 0 binds the incoming ContextBinder to the Context target; every other kind registers
    // the RegistrationInfo target with the incoming Registrar.
    switch (kind) {
      case 0:
        Context context = (Context) target;
        ((ContextBinder) value).bind(context);
        return;
      default:
        RegistrationInfo info = (RegistrationInfo) target;
        ((Registrar) value).register(info);
        return;
    }
  }

  @Override
  public final AdRef load(AdRequestInfoParcel p) {
    AsyncRequestHandler handler = (AsyncRequestHandler) target;
    // Binder.getCallingUid gives the caller's uid during an incoming binder transaction and this
    // process's uid outside one.
    return ((ConfigClient) handler.converter.get()).load(p, Binder.getCallingUid());
  }

  /**
   * The boolean is ignored, so any change at all starts the LoadFuture target.
   */
  @Override
  public final void onChanged(boolean arg) {
    ((LoadFuture) target).start();
  }
}
