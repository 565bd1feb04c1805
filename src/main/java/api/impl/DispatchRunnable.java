/*
 * Performs one of five actions on mTarget, chosen by mType, and the target must be the type that
 * case casts to or run throws ClassCastException. Type 0 releases a client record. Type 1 marks
 * the app as backgrounded under the target's lock and disables its listeners. Type 2 forwards to a
 * visibility listener if one is set. Type 3 completes a tracker's future with true. Any other type
 * only casts the target.
 */
package api.impl;

import app.core.AdsLog;
import app.core.EnabledListener;
import app.core.ActivityCallbacks;
import app.core.PlaceItem;
import app.core.ScreenImpressionTracker;
import app.core.VisibilityListenerImpl;
import app.core.VisibilityOwner;
import app.core.WindowVisibilityListener;

import java.util.ArrayList;

/**
 * Runs one of several actions on its target, chosen by type.
 */
public final class DispatchRunnable implements Runnable {

  public final int mType;

  public final Object mTarget;

  public DispatchRunnable(int type, Object target) {
    mType = type;
    mTarget = target;
  }

  @Override
  public final void run() {
    switch (mType) {
      case (0):
        ((ClientRecord) mTarget).release();
        break;
      case (1):
        synchronized (((ActivityCallbacks) mTarget).lock) {
          // Nothing changes unless the target is both foreground and started, and otherwise the
          // case only logs.
          if (!((ActivityCallbacks) mTarget).foreground || !((ActivityCallbacks) mTarget).started) {
            AdsLog.debug("App is still foreground");
          } else {
            ((ActivityCallbacks) mTarget).foreground = false;

            AdsLog.debug("App went background");

            for (EnabledListener listener :
                (ArrayList<EnabledListener>) ((ActivityCallbacks) mTarget).listeners) {
              // Each listener's exception is logged and caught, so one failing listener does not
              // stop the rest from being disabled.
              try {
                listener.setEnabled(false);
              } catch (Exception e) {
                AdsLog.errorWithThrowable("", e);
              }
            }
          }
        }
        break;
      case (2):
        WindowVisibilityListener listener = ((VisibilityOwner) mTarget).listener;
        if (listener != null) {
          ((VisibilityListenerImpl) listener).dispatchVisibility();
        }
        break;
      case (3):
        final ScreenImpressionTracker tracker = (ScreenImpressionTracker) mTarget;
        synchronized (tracker) {
          // Checking and setting inside the tracker's monitor keeps concurrent runs from racing on
          // the same future.
          if (!tracker.resultFuture.isDone()) {
            tracker.resultFuture.set(true);
          }
        }
        break;
      default:
        final PlaceItem record = (PlaceItem) mTarget;
        record.getClass();
    }
  }
}
