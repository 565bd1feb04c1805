/*
 * Runnable that pairs a WorkSpec with a DelayedWorkTracker; running it logs the work id under the
 * tracker's tag, then hands the WorkSpec to the tracker's GreedyScheduler.
 */
package app.scheduler;

import androidx.work.Logger;

import androidx.work.impl.model.WorkSpec;

public final class DelayedWork implements Runnable {
  public final DelayedWorkTracker tracker;
  public final WorkSpec work;

  public DelayedWork(DelayedWorkTracker tracker, WorkSpec work) {
    this.tracker = tracker;
    this.work = work;
  }

  @Override
  public final void run() {
    Logger.get().debug(DelayedWorkTracker.TAG, String.format("Scheduling work %s", work.id));
    tracker.scheduler.schedule(work);
  }
}
