/*
 * Supplies a new TimeoutTask on each get, built from the clock and scheduler its providers yield
 * plus ThreadPools.cachedExecutor.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorServiceFactory implements TypedSupplier {
  public final ValueProvider2 contextHolder;
  public final ValueProvider2 clockProvider;
  public final ValueProvider2 executorProvider;

  public ExecutorServiceFactory(
      ContextHolderFactory contextHolder,
      ValueProvider2 clockProvider,
      ValueProvider2 executorProvider) {
    this.contextHolder = contextHolder;
    this.clockProvider = clockProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // The application info of the context holder's source goes through
    // Checks.requireNonNullProvides before any provider is called.
    Checks.requireNonNullProvides(((ContextHolderFactory) this.contextHolder).holder.source.applicationInfo);
    AppStateTracker clock = (AppStateTracker) this.clockProvider.get();
    ScheduledExecutorService scheduler = (ScheduledExecutorService) this.executorProvider.get();
    AdFormat2 timeoutPolicy = ThreadPools.cachedExecutor;
    // The cached executor gets the same check before it is handed to TimeoutTask.
    Checks.requireNonNullProvides(timeoutPolicy);
    return new TimeoutTask(clock, scheduler, timeoutPolicy);
  }
}
