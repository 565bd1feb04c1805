/*
 * Runnable adapter that calls a BackgroundTask's execute() on whatever thread runs it; a null task
 * fails at getClass().
 */
package app.ads;

/**
 * Executes the wrapped task.
 */
public final class DelegatingRunnable implements Runnable {
  public final BackgroundTask task;
  
  public DelegatingRunnable(BackgroundTask task) {
    this.task = task;
  }
  
  @Override
  public void run() {
    Thread.currentThread();
    task.getClass();
    task.execute();
  }
}
