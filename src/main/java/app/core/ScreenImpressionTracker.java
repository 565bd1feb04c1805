/*
 * Reports a full-screen ad impression through the callback, choosing the moment by
 * config.showableImpressionType and two flags. With the one-pixel flag off, types 0 and 1 report
 * on release. With the flag on, any type but 2 reports on its first visible change, and an
 * AtomicBoolean makes that fire once. Type 2 under the presentation-timeout flag is handled in
 * onReady. prepare and onEvent settle resultFuture with success or failure and cancel any pending
 * timeout task; both are synchronized and ignore an already-settled future.
 */
package app.core;

import ads.client.Components;

import ads.client.ResponseInfoParcel;
import api.impl.DispatchRunnable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** Reports the impression of a full-screen ad. */
public final class ScreenImpressionTracker implements LifecycleCallbacks, Callbacks, Lifecycle, EventListener2, ViewEventSink {

  public final ImpressionCallback callback;
  public final RequestSpec config;
  public final ScheduledExecutorService scheduler;
  public final Executor executor;
  public final SettableResult resultFuture = new SettableResult();
  public final AtomicBoolean impressionRecorded = new AtomicBoolean();
  /**
   * Timeout task from onReady, cancelled by whichever of prepare or onEvent settles the future
   * first.
   */
  public ScheduledFuture pendingTask;

  public ScreenImpressionTracker(
      ImpressionCallback callback,
      RequestSpec config,
      ScheduledExecutorService scheduler,
      AdFormat2 executor) {
    this.callback = callback;
    this.config = config;
    this.scheduler = scheduler;
    this.executor = executor;
  }

  @Override
  public final synchronized void prepare() {
    if (resultFuture.isDone()) {
      return;
    }
    if (pendingTask != null) {
      pendingTask.cancel(true);
    }
    resultFuture.set(Boolean.TRUE);
  }

  @Override
  public final void onVisibilityChanged(EventPayload visibilityInfo) {
    // Reported only with the flag on and for any type but 2, the type onReady() handles with a
    // timeout.
    if (((Boolean) Components.instance.thirdHelper.get(Flags.onePixelImpression))
        && config.showableImpressionType != 2) {
      if (visibilityInfo.visible) {
        if (impressionRecorded.compareAndSet(false, true)) {
          AdsLog.debug("Full screen 1px impression occurred");
          callback.onImpression();
        }
      }
    }
  }

  @Override
  public final void release() {
    if (config.showableImpressionType == 0
        || config.showableImpressionType == 1) {
      // With the one-pixel flag on, these types report from onVisibilityChanged() instead.
      if (!((Boolean) Components.instance.thirdHelper.get(Flags.onePixelImpression))) {
        callback.onImpression();
      }
    }
  }

  @Override
  public final void onReady() {
    if (((Boolean) Components.instance.thirdHelper.get(Flags.presentationTimeout))) {
      if (config.showableImpressionType == 2) {
        // A zero timeout reports at once without waiting on the future.
        if (config.presentationErrorTimeoutMs == 0) {
          callback.onImpression();
          return;
        }
        // Otherwise a TrackerCallback reacts to the future's outcome on executor, while the
        // scheduled task runs after the timeout in milliseconds.
        AdResolver.addCallback(
            resultFuture,
            new TrackerCallback(0, this),
            executor);
        pendingTask =
            scheduler.schedule(
                new DispatchRunnable(3, this),
                config.presentationErrorTimeoutMs,
                TimeUnit.MILLISECONDS);
      }
    }
  }

  @Override
  public final synchronized void onEvent(ResponseInfoParcel adResponseInfo) {
    if (resultFuture.isDone()) {
      return;
    }
    if (pendingTask != null) {
      pendingTask.cancel(true);
    }
    // A received event settles the future as a failure instead of the TRUE set by prepare.
    resultFuture.setException(new Exception());
  }

  @Override
  public final void onExit() {}

  @Override
  public final void onEnter() {}

  @Override
  public final void onFinish() {}

  @Override
  public final void onEvent(Payload webView, String message, String targetOrigin) {}

  @Override
  public final void onError() {}

  @Override
  public final void onReset() {}

  @Override
  public final void onFinish2() {}
}
