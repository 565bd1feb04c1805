/*
 * Fans load and show events out to the listeners held by TagSetBase, wrapping each event in an
 * object passed to dispatch. scheduleTimeout arms a task on the executor, with a delay read from
 * the schedule-timeout flag. A later onPrivate cancels that task and then dispatches a private
 * event with code 3, unless cancelled is true. Show failures become ErrorInfo values that are
 * delivered only to listeners that are ShowErrorListener instances.
 */
package app.core;

import ads.client.Components;
import ads.client.ResponseInfoParcel;
import app.ads.TypedRunnable;

import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Dispatches load events and can schedule a timeout task. */
public final class ScheduledAdTask extends TagSetBase implements LoadCallback3, InterfaceValues {

  public final ScheduledExecutorService executor;

  public ScheduledFuture scheduledFuture;

  public boolean cancelled = false;

  public ScheduledAdTask(
      EventDispatcher eventDispatcher,
      Set flagSet,
      AdFormat2 adFormat,
      ScheduledExecutorService executor) {
    super(flagSet);
    this.executor = executor;
    // Registers the event dispatcher together with adFormat in the base set, before any event can
    // be dispatched.
    addListener(eventDispatcher, adFormat);
  }

  public final void scheduleTimeout() {
    IntegerFlag timeoutFlag = AdConstants.SCHEDULE_TIMEOUT_FLAG;
    // The delay is read from the flag on every call, so a changed flag value applies to the next
    // schedule. The cast assumes the flag holds an Integer.
    int currentTimeoutMs = (Integer) Components.instance.thirdHelper.get(timeoutFlag);
    // Replaces any earlier future without cancelling it, so onPrivate can cancel only the most
    // recent schedule.
    scheduledFuture =
        executor.schedule(
            new TypedRunnable(2, this),
            currentTimeoutMs,
            TimeUnit.MILLISECONDS);
  }

  @Override
  public final void onPrivate(AdRequestException requestExecutor) {
    if (cancelled) {
      return;
    }

    Future scheduledFuture = this.scheduledFuture;
    if (scheduledFuture != null) {
      // Passing true lets the cancel interrupt the timeout task if it is already running.
      scheduledFuture.cancel(true);
    }
    PrivateEvent event = new PrivateEvent(3, requestExecutor);
    dispatch(event);
  }

  @Override
  public final void onClass(ResponseInfoParcel responseInfoParcel) {
    Object event = new ResponseEvent(responseInfoParcel);
    dispatch(event);
  }

  @Override
  public final void onTry() {
    // This event carries no data, so the shared CodecUtil instance is dispatched instead of a new
    // object.
    Object event = CodecUtil.INSTANCE;
    dispatch(event);
  }
  /** Tells the listeners that a show was blocked because the app was in the background. */
  public final void onBackgroundShowBlocked() {
    dispatch((Callback) listener -> {
      if (listener instanceof ShowErrorListener) {
        ((ShowErrorListener) listener).onShowError(ErrorInfo.create(1, null, null));
      }
    });
  }

  /** Tells the listeners that a show failed with the given error. */
  public final void onShowError(ErrorInfo error) {
    dispatch((Callback) listener -> {
      if (listener instanceof ShowErrorListener) {
        ((ShowErrorListener) listener).onShowError(error);
      }
    });
  }

  /** Tells the listeners that a show failed with the given exception. */
  public final void onShowFailed(Exception e) {
    // Wraps the exception with code 0 and its message, whereas the background case uses code 1
    // with no message or cause.
    onShowError(ErrorInfo.create(0, e.getMessage(), e));
  }
}
