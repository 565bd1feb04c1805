/*
 * When run, passes one event name and its parameter map to the OverlayController's event listener,
 * or does nothing if that listener is null.
 */
package ads.overlay;

import app.core.EventListener;

import java.util.HashMap;
import java.util.Map;

public final class CallbackRunnable implements java.lang.Runnable {

  @Override
  public final void run() {
    OverlayController holder2 = target;
    String eventName = this.eventName;
    Map map = params;

    // The listener is read at run time, so whatever is set when the runnable executes receives the
    // event.
    EventListener listener = holder2.eventListener;
    if (listener != null) {
      listener.onEventMap(eventName, map);
    }

  }

  public final OverlayController target;
  public final java.lang.String eventName;
  public final java.util.Map params;

  public CallbackRunnable(OverlayController holder2, String eventName, HashMap params) {
    target = holder2;
    this.eventName = eventName;
    this.params = params;
  }
}
