package app.scheduler;

import logging.Logger;

import callbacks.Policy;

import java.util.HashMap;

/**
 * Holds the scheduler that DelayedWork.run hands work to, plus a policy and a pending-work map.
 */
public final class DelayedWorkTracker {
  public static final String TAG = Logger.tag("DelayedWorkTracker");

  public final Scheduler scheduler;

  public final Policy policy;

  public final HashMap pendingWork;

  public DelayedWorkTracker(Scheduler scheduler, Policy policy) {
    this.scheduler = scheduler;
    this.policy = policy;
    this.pendingWork = new HashMap();
  }
}
