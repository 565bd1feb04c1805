/*
 * Holds what delayed scheduling needs: the GreedyScheduler that DelayedWork calls, a
 * RunnableScheduler, and a raw HashMap that the constructor creates empty.
 */
package app.scheduler;

import androidx.work.Logger;
import androidx.work.impl.background.greedy.GreedyScheduler;

import androidx.work.RunnableScheduler;

import java.util.HashMap;

public final class DelayedWorkTracker {
  /**
   * Shared log tag, which DelayedWork also uses for its messages.
   */
  public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

  public final GreedyScheduler scheduler;

  public final RunnableScheduler policy;

  public final HashMap pendingWork;

  public DelayedWorkTracker(GreedyScheduler scheduler, RunnableScheduler policy) {
    this.scheduler = scheduler;
    this.policy = policy;
    this.pendingWork = new HashMap();
  }
}
