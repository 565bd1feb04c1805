package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Decorates a {@link Runnable} such that it is no-op after it has been run once.
 */
public final class RunOnceRunnable implements Runnable {
  public final AtomicReference<Runnable> runnable;

  public RunOnceRunnable(AtomicReference<Runnable> runnable) {
    this.runnable = runnable;
  }

  @Override
  public final void run() {
    Runnable r = runnable.getAndSet(null);
    if (r != null) {
      r.run();
    }
  }
}
