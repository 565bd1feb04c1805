package app.scheduler;

import logging.Logger;

import util.AdEventCallback;

/**
 * Runs on the tracker's scheduler only by handing the work over; it never executes the work
 * itself.
 */
public final class DelayedWork implements Runnable {
  public final DelayedWorkTracker tracker;
  public final AdEventCallback work;

  public DelayedWork(DelayedWorkTracker tracker, AdEventCallback work) {
    this.tracker = tracker;
    this.work = work;
  }

  @Override
  public final void run() {
    Logger.logger().debug(DelayedWorkTracker.TAG, String.format("Scheduling work %s", work.name));
    tracker.scheduler.schedule(work);
  }
}
