/*
 * Runnable that performs one of five actions on target, chosen by kind. target must be the type
 * its branch casts to, or run throws ClassCastException.
 */
package app.core;

public final class TaskRunner2 implements Runnable {
  public final int kind;
  public final Object target;

  public TaskRunner2(int i, Object obj) {
    kind = i;
    target = obj;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        SourcePeriod mediaPeriodHolder = (SourcePeriod) target;
        // The released flag is read when the task runs, not when it is created, so a period
        // released in between is skipped.
        if (!mediaPeriodHolder.released) {
          mediaPeriodHolder.callback.accept(mediaPeriodHolder);
          break;
        }
        break;
      case 1:
        ((ClearcutEventLogger) target).flush();
        break;
      case 2:
        ((AdLifecycleHandler) target).stopPlayback();
        break;
      case 3:
        ((AdEventDispatcher) target).dispatchTracking();
        break;
      // Every kind outside 0 to 3 lands here and dispatches an error created with code 6.
      default:
        ((BannerAdManager) target)
            .listenerSet.dispatch(ErrorInfo.create(6, null, null));
        return;
    }
  }
}
