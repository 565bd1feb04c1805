/*
 * Runnable whose run does nothing. It records an exclusive owner thread and shows as its task
 * through toString.
 */
package app.core;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnerRunnable extends AbstractOwnableSynchronizer implements Runnable {
  public final TrackedTask task;

  public OwnerRunnable(TrackedTask task) {
    super();
    this.task = task;
  }

  public static void setOwner(OwnerRunnable runnable, Thread thread) {
    // Exposes the protected setter so code outside the class can set the owner.
    runnable.setExclusiveOwnerThread(thread);
  }

  @Override
  public final String toString() {
    return task.toString();
  }

  @Override
  public final void run() {}
}
