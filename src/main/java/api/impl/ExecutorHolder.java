/*
 * Holds one process-wide executor, built once in the static initializer. It is a fixed pool of two
 * threads with an unbounded queue, named through the factory, and its threads may all exit when
 * idle.
 */
package api.impl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

public final class ExecutorHolder {
  /** Shared executor with two threads. */
  public static final ExecutorService EXECUTOR;

  static {
    // Two threads; idle core threads time out after 60 seconds.
    NamedThreadFactory factory = new NamedThreadFactory("GAC_Executor");
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(2, 2, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
            factory);
    executor.allowCoreThreadTimeOut(true);
    // The wrapper hides the pool's configuration methods, so callers cannot resize it.
    EXECUTOR = Executors.unconfigurableExecutorService(executor);
  }
}
