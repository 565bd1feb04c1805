package app.core;

import android.util.Log;

import app.logging.ClearcutLogger;

/**
 * type 0 pauses playback for a VisibilityOwner; any other type sends a log entry through a
 * ClearcutLogger.
 */
public final class DelayedCallback implements Runnable {
  public final int type;
  public final Object target;

  public DelayedCallback(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        // target must match type, or the cast throws ClassCastException.
        VisibilityOwner visibilityHolder = (VisibilityOwner) target;
        WindowVisibilityListener windowVisibilityListener = visibilityHolder.listener;
        // Without a window listener there is nothing to pause.
        if (windowVisibilityListener != null) {
          VisibilityListenerImpl controller = (VisibilityListenerImpl) windowVisibilityListener;
          // The pause event and onPause happen before visible is cleared.
          controller.dispatchEvent("pause");
          controller.onPause();
          controller.visible = false;
        }
        break;
      default:
        ClearcutLogger clearcutLogger = (ClearcutLogger) target;
        NoOpCallback2 callback = new NoOpCallback2();
        Log.d("GASS", "Clearcut logging disabled");
        clearcutLogger.log(new LogEntry(callback));
    }
  }
}
