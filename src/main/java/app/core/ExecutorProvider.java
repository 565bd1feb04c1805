/*
 * Factory whose get builds one of two objects from two providers, chosen by kind: 0 yields an
 * AdRequest of listeners and callback executor, any other value a LegacyFtlReporter of scheduler
 * and loader.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements FactorySource{

  public final int kind;

  public final ValueProvider2 primary;

  public final ValueProvider2 executor;

  @Override
  public final Object get() {
      switch (kind) {
        case 0:
          CompositeListener requestListeners = (CompositeListener) primary.get();
          Executor callbackExecutor = (Executor) executor.get();
          return new AdRequest(requestListeners, callbackExecutor);
        default:
          Scheduler scheduler = (Scheduler) primary.get();
          LegacyAdLoader adLoader = (LegacyAdLoader) executor.get();
          return new LegacyFtlReporter(scheduler, adLoader);
      }
    }

  /**
   * The first provider becomes primary and the second executor; for kind 0 primary must supply a
   * CompositeListener and executor an Executor, otherwise a Scheduler and a LegacyAdLoader.
   */
  public ExecutorProvider(ValueProvider2 primaryExecutor, ValueProvider2 listeners, int kind) {
    this.kind = kind;
    this.primary = primaryExecutor;
    this.executor = listeners;
  }


}
