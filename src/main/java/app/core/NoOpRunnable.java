/*
 * Provides a Runnable whose run does nothing when it is called.
 */
package app.core;

public final class NoOpRunnable implements Runnable {

  @Override
  public final void run() {}
}
